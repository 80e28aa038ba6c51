/*
 * Handles a JSON reply describing a price change and shows it once through the page's
 * show_price_change_notification script. The in-memory flag
 * MainActivity.priceChangeNotificationShown and the stored preference
 * price_change_notification_shown stop it from being shown again. Both are set only after the
 * script call is issued. A failed request becomes an exception sent to the error reporter.
 */
package app.shell;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.drameto.anylang.MainActivity;

import errors.BillingErrorResult;
import listeners.JsonResponseListener;
import reporting.ErrorReporter;

import org.json.JSONException;
import org.json.JSONObject;

public final class PriceChangeCallback implements JsonResponseListener {
    public final MainActivity activity;

    public PriceChangeCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onResponse(JSONObject response) {
        try {
            // Unboxing a null Boolean throws, so the flag must be initialised before any reply
            // arrives.
            if (!MainActivity.priceChangeNotificationShown.booleanValue()) {
                String name = response.getString("name");
                String oldPrice = response.getString("old_price");
                String newPrice = response.getString("new_price");

                WebView webView = MainActivity.mainWebView;

                StringBuilder sb = new StringBuilder("javascript:show_price_change_notification(");

                // JSONObject.quote wraps each value in double quotes and escapes it, so the three
                // values reach the script as string literals.
                sb.append(JSONObject.quote(name));
                sb.append(", ");
                sb.append(JSONObject.quote(oldPrice));
                sb.append(", ");
                sb.append(JSONObject.quote(newPrice));
                sb.append(", '");
                // The language code goes inside single quotes as it is; a null language is
                // appended as the text null.
                sb.append(LanguageManager.language);
                sb.append("')");
                webView.loadUrl(sb.toString());

                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.activity);
                SharedPreferences.Editor edit = defaultSharedPreferences.edit();

                MainActivity.priceChangeNotificationShown = Boolean.TRUE;
                edit.putBoolean("price_change_notification_shown", true);
                edit.apply();
            }
        } catch (JSONException e) {
            ErrorReporter.getInstance().recordException(e);
        }
    }

    @Override
    public final void onError(BillingErrorResult billingErrorResult) {
        ErrorReporter errorReporter;
        Exception exceptionToRecord;
        int i = billingErrorResult.code;

        // A nonzero code is placed before the text. For example, code 3 with message m and detail
        // d gives "3 m d", while code 0 gives "m d".
        if (i != 0) {
            errorReporter = ErrorReporter.getInstance();

            StringBuilder sb = new StringBuilder();

            sb.append(billingErrorResult.code);
            sb.append(" ");
            sb.append(billingErrorResult.message);
            sb.append(" ");
            sb.append(billingErrorResult.detail);
            exceptionToRecord = new Exception(sb.toString());
        } else {
            errorReporter = ErrorReporter.getInstance();

            StringBuilder sb2 = new StringBuilder();

            sb2.append(billingErrorResult.message);
            sb2.append(" ");
            sb2.append(billingErrorResult.detail);
            exceptionToRecord = new Exception(sb2.toString());
        }
        errorReporter.recordException(exceptionToRecord);
    }
}

/*
 * Runs when a purchase verification request returns a reply. It tries to consume the purchase
 * through the activity's billing client, reloads the user's content page in the main web view,
 * records the order in processedOrders and may report revenue to YandexMetrica. Consumption is
 * skipped in three checked cases, each logging its own event. Otherwise a consume task is
 * scheduled together with a timeout task. A verification error becomes an exception sent to the
 * error reporter.
 */
package app.shell;

import android.os.Handler;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.e;
import com.google.android.gms.internal.play_billing.u_2;
import com.drameto.anylang.MainActivity;
import com.drameto.anylang.BillingListenerStub;
import com.yandex.metrica.Revenue;
import com.yandex.metrica.YandexMetrica;

import billing.BillingLogger;
import billing.ConsumeRequest;
import billing.ConsumeTask;
import billing.ConsumeTimeoutTask;
import logging.BillingLogEvents;

import java.util.Currency;

import errors.BillingErrorResult;
import listeners.JsonResponseListener;
import reporting.ErrorReporter;

import org.json.JSONObject;

public final class PurchaseVerificationCallback implements JsonResponseListener {
    public final MainActivity activity;
    public final String orderId;
    public final Purchase purchase;

    public PurchaseVerificationCallback(MainActivity mainActivity, Purchase purchase, String orderId) {
        this.activity = mainActivity;
        this.purchase = purchase;
        this.orderId = orderId;
    }

    @Override
    public final void onResponse(JSONObject response) {
        Purchase purchase = this.purchase;
        // The value from a() is used as the purchase token. When it is null, everything below is
        // skipped and IllegalArgumentException is thrown, so there is no reload, no order record
        // and no revenue report.
        String token = purchase.a();

        if (token != null) {
            ConsumeRequest consumeRequest = new ConsumeRequest();

            consumeRequest.purchaseToken = token;
            MainActivity mainActivity = this.activity;
            a_2 billingClient = mainActivity.billingClient;
            BillingListenerStub billingListenerStub = mainActivity.billingStateListener;
            boolean ready = billingClient.b();
            BillingLogger logger = billingClient.f;

            // Each failed check logs a BillingLogEvents entry built from its own first number (2,
            // 26, 27, and 25 further down), the number 3 and a fixed BillingResult, and then falls
            // through to the page reload.
            if (!ready) {
                BillingResult result = e.l;

                logger.log(BillingLogEvents.create(2, 3, result));
            } else if (TextUtils.isEmpty(consumeRequest.purchaseToken)) {
                u_2.e("BillingClient", "Please provide a valid purchase token.");
                BillingResult result2 = e.i;

                logger.log(BillingLogEvents.create(26, 3, result2));
            } else if (!billingClient.l) {
                BillingResult result3 = e.b;

                logger.log(BillingLogEvents.create(27, 3, result3));
            } else {
                // Both the consume task and its timeout task receive the activity's
                // billingStateListener.
                ConsumeTask consumeTask = new ConsumeTask(billingClient, consumeRequest, billingListenerStub, 0);
                ConsumeTimeoutTask timeoutTask = new ConsumeTimeoutTask(billingClient, 0, billingListenerStub);
                Handler handler = billingClient.f();

                // The 30000 ms value is passed with the timeout task. When i returns null, the
                // result from g() is logged with event 25.
                if (billingClient.i(consumeTask, 30000L, timeoutTask, handler) == null) {
                    BillingResult result4 = billingClient.g();
                    billingClient.f.log(BillingLogEvents.create(25, 3, result4));
                }
            }

            // Reload the user's content page.
            // The reload runs whether or not consumption was started.
            MainActivity.mainWebView.loadUrl("javascript:Drupal.ajax_links_api.ajaxBefore(\"#page-wrap\")");
            MainActivity.mainWebView.loadUrl("javascript:Drupal.ajax_links_api.ajaxLink(\"#page-wrap\", 'https://portal.example/"
                    + LanguageManager.language + "/my-content', true, false)");

            // The order stays marked as sent, so a later purchase query does not post it again.
            activity.processedOrders.put(this.orderId, true);

            // Revenue is reported only when launchedPriceMicros is set. Its value is the amount in
            // micros of RUB, and its text is the event's price.
            if (activity.launchedPriceMicros != null) {
                // The profile ID is set first so the revenue report is tied to
                // MainActivity.userId.
                YandexMetrica.setUserProfileID(MainActivity.userId);
                // The product ID is the first element of b(), so that list must not be empty.
                // Quantity is fixed at 1, and the payload is JSON text carrying the order ID and a
                // Google Play source label.
                Revenue revenue = Revenue.newBuilderWithMicros(activity.launchedPriceMicros, Currency.getInstance("RUB"))
                        .withProductID(purchase.b().get(0)).withQuantity(1)
                        .withPayload("{\"OrderID\":\"" + this.orderId + "\", \"source\":\"Google Play\"}").build();

                YandexMetrica.reportRevenue(revenue);
                // The event price is the raw micros value. For example, 199000000 micros is sent
                // as "199000000", not 199.
                YandexMetrica.reportEvent("Android Purchase", "{\"price\":\"" + activity.launchedPriceMicros + "\"}");
            }

            return;
        }

        throw new IllegalArgumentException("Purchase token must be set");
    }

    @Override
    public final void onError(BillingErrorResult billingErrorResult) {
        ErrorReporter errorReporter;
        Exception exceptionToRecord;
        int i = billingErrorResult.code;

        // The message uses the same format as the price change callback: code, message and detail
        // when the code is nonzero, otherwise message and detail only.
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

/*
 * Hosts the site in a primary WebView plus at most two stacked tab WebViews for content pages, and
 * exposes native features to page script through JsBridge. AppWebViewClient decides for each URL
 * whether the WebView loads it, an external app opens it, Google or Facebook sign-in starts, or a
 * new tab is pushed. webTabs and activeTabIndex (-1 meaning the main view) form the tab stack that
 * closeCurrentTab, closeAllTabs and onBackPressed unwind. Play Billing purchases flow through
 * listeners into handlePurchases, which posts order data to the server. onCreate fetches the
 * language list, builds the HTTP, billing and sign-in clients and the views, then loads the start
 * URL; userId, mainWebView and lastPageUrl are static.
 */
package com.drameto.anylang;

import android.accounts.Account;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.b1_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.v0;

import app.shell.AboutFragment;
import app.shell.ActivityCallback;
import app.shell.FadeOutRunnable;
import app.shell.LanguageManager;
import app.shell.PriceChangeCallback;
import app.shell.PurchaseVerificationCallback;
import app.shell.SkuDetailsListener;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import e6.n_2;

import f.q_2;

import h3.f_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONObject;

import r1.m_2;

import reporting.ErrorReporter;

import subscriptions.SubscribeTopicTask;

import topics.TopicTask;

import u2.o;
import u2.r_2;
import u2.s_2;
import u2.t_2;
import u2.u_2;
import u2.z_2;

import u4.v_2;

public class MainActivity extends f.d_2 {

    /**
     * Index into webTabs of the tab on top, or -1 when no tab shows and mainWebView is active.
     * getActiveWebView, closeCurrentTab and onBackPressed branch on it, so it must stay in
     * -1..webTabs.size()-1 whenever they read it.
     */
    public int activeTabIndex = -1;

    // --- Call this when app loads or whenever you need to refresh the bottom menu ---
    public final void updateBottomMenu() {
        // "0" marks an anonymous user; the anonymous menu is inflated only when currentMenuState
        // is not already 0, so repeated calls do not clear and rebuild it.
        if (userId.equals("0")) {
            if (currentMenuState != 0) { // avoid reinflating same menu
                bottomNav.getMenu().clear();
                bottomNav.a(R.menu.bottom_nav_menu_anonymous);
                currentMenuState = 0;
            }
        } else {
            // For a signed-in user the menu depends on the loaded page: the script counts body
            // elements carrying either premium role class, and evaluateJavascript hands that count
            // as a string, such as "0" or "1", to JsResultCallback wrapping f_2 with code 5.
            f_2 query = new f_2(5, this);
            mainWebView.evaluateJavascript(
                "document.querySelectorAll(\"body.role-premium_1, body.role-premium_2\").length;",
                new JsResultCallback(query)
            );
        }
    }

    /**
     * One entry of the tab stack: the container added to the content root, its WebView, and the
     * URL first loaded into it. layout and webView are nulled when the tab is torn down; url never
     * changes, even if the tab navigates, and is what shouldOverrideUrlLoading compares when
     * deciding to reuse a tab.
     */
    public static final class WebTab {
        public FrameLayout layout;
        public WebView webView;
        public final String url;
        public WebTab(FrameLayout layout, WebView webView, String url) { this.layout = layout; this.webView = webView; this.url = url; }
    }

    public interface TabListener {
    }

    public final class JsBridge {

        @JavascriptInterface
        public void getAnylangUserId(String user_id) {
            // The id is stored before the runnable is posted, so the UI-thread work sees the new
            // value; userId is static and is also read by updateBottomMenu and handlePurchases.
            userId = user_id;
            androidx.activity.b_2 refresh = new androidx.activity.b_2(10, MainActivity.this);
            runOnUiThread(refresh);
        }

        @JavascriptInterface
        public void subscibeToTopic(String topic) {
            // A SubscribeTopicTask for the topic is handed to messaging.i.r; nothing here waits
            // for the result or checks whether it succeeded.
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.i.r(new SubscribeTopicTask(topic));
        }

        @JavascriptInterface
        public void unsubscibeFromTopic(String topic) {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            // Same path as subscibeToTopic, but with TopicTask and code 4.
            messaging.i.r(new TopicTask(4, topic));
        }

        @JavascriptInterface
        public void closePopup(boolean enableVibration) {
            v7.c_2 closePopupRunnable = new v7.c_2(MainActivity.this, enableVibration, 2);
            runOnUiThread(closePopupRunnable);
        }

        @JavascriptInterface
        public void loadAboutTab() {
            // Fragment transactions and the navigation view must be touched on the UI thread, so
            // the whole About switch runs inside this Runnable.
            Runnable loadAbout = new Runnable() {
                @Override
                public void run() {
                    // --- Create AboutFragment and replace current fragment ---
                    b0_2 fragmentManager = getMainActivity().p();

                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    transaction.f(R.id.content_frame, new AboutFragment(), null, 2);
                    // The exception text shows h must allow back-stack entries; only then are g
                    // and i set and the transaction committed with d(), the same sequence
                    // onNavigationItemSelected uses for its About item.
                    if (!transaction.h) {
                        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                    }
                    transaction.g = true;
                    transaction.i = null;
                    transaction.d();

                    // --- Update bottom navigation ---
                    getMainActivity().bottomNav.setSelectedItemId(R.id.nav_about);
                }
            };
            runOnUiThread(loadAbout);
        }

        @JavascriptInterface
        public void updateActiveTab(int tab) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    getMainActivity().bottomNav.setOnNavigationItemSelectedListener(null); // temporarily disable listener
                    // Numbers 0 to 5 map to the six menu items in order; any other value changes
                    // no selection but the listener is still reattached. Detaching it first keeps
                    // setSelectedItemId, which normally calls the selection listener, from running
                    // navigation for a tab the page already shows.
                    switch (tab) {
                        case 0:
                            getMainActivity().bottomNav.setSelectedItemId(R.id.nav_content);
                            break;
                        case 1:
                            getMainActivity().bottomNav.setSelectedItemId(R.id.nav_my_content);
                            break;
                        case 2:
                            getMainActivity().bottomNav.setSelectedItemId(R.id.nav_my_words);
                            break;
                        case 3:
                            getMainActivity().bottomNav.setSelectedItemId(R.id.nav_learn);
                            break;
                        case 4:
                            getMainActivity().bottomNav.setSelectedItemId(R.id.nav_premium);
                            break;
                        case 5:
                            getMainActivity().bottomNav.setSelectedItemId(R.id.nav_about);
                            break;
                    }
                    // reattach listener
                    getMainActivity().bottomNav.setOnNavigationItemSelectedListener(new o0.b_2(8, getMainActivity()));
                }
            };
            runOnUiThread(runnable);
        }

        @JavascriptInterface
        public void startGoogleBilling(String product_id, String user_id) {
            // billingEnabled starts false, so the purchase flow is refused until it is turned on;
            // a null user_id is refused as well, and both cases show the toast and record the same
            // exception.
            if (billingEnabled && user_id!=null) {
                userId = user_id;

                ArrayList<String> skuList = new ArrayList<>();
                skuList.add(product_id);

                com.android.billingclient.api.d_2.a_2 newBuilder = new com.android.billingclient.api.d_2.a_2();
                newBuilder.b = new ArrayList<>(skuList);
                // Ids containing "lifetime" are looked up as one-time "inapp" products and all
                // others as "subs"; for example premium_lifetime gives inapp and premium_month
                // gives subs.
                newBuilder.a = product_id.contains("lifetime") ? "inapp" : "subs";

                com.android.billingclient.api.d_2 skuDetailsParams = newBuilder.a();

                // The SKU details answer arrives asynchronously at SkuDetailsListener, which is
                // given this activity.
                j1.i_2 skuDetailsResponseListener = new SkuDetailsListener(MainActivity.this);
                billingClient.d(skuDetailsParams, skuDetailsResponseListener);

            } else {
                showToast(getString(R.string.something_wrong_with_billing));
                ErrorReporter.getInstance().recordException(new Exception("Billing is off during payment."));
            }
        }

        @JavascriptInterface
        public void updateProductInfo(String product_list_json, String product_type) throws JSONException {
            if (billingEnabled) {

                ArrayList<String> product_list = new ArrayList<>();
                JSONArray product_json_array = new JSONArray(product_list_json);
                for (int i = 0; i < product_json_array.length(); i++) {
                    product_list.add(product_json_array.getString(i));
                }

                com.android.billingclient.api.d_2.a_2 builder = new com.android.billingclient.api.d_2.a_2();
                builder.b = new ArrayList<>(product_list);
                builder.a = product_type;

                com.android.billingclient.api.d_2 params = builder.a();

                j1.i_2 listener = new j1.i_2() {
                    @Override
                    public void a(com.android.billingclient.api.BillingResult result, ArrayList skuDetailsList) {
                        // 0 is the OK response code; on any other code or a null list nothing is
                        // cached and owned purchases are not queried.
                        if (result.a == 0 && skuDetailsList != null) {
                            if (product_type.equals("subs")) {
                                getMainActivity().subscriptionPrice = ((SkuDetails) skuDetailsList.get(1)).getPriceAmountMicros();
                                getMainActivity().lifetimePrice = ((SkuDetails) skuDetailsList.get(0)).getPriceAmountMicros();
                            }
                            for (int i = 0; i < skuDetailsList.size(); i++) {
                                SkuDetails skuDetails = (SkuDetails) skuDetailsList.get(i);
                                String skuId = skuDetails.getSku();

                                JSONObject details = skuDetails.b;
                                // original_price_micros from the raw SKU JSON is used when
                                // present, otherwise the current price. Micros are millionths of
                                // the currency unit, so 4990000 means 4.99.
                                long priceMicros = details.has("original_price_micros")
                                        ? details.optLong("original_price_micros")
                                        : skuDetails.getPriceAmountMicros();

                                // Each cached row is [sku, micros as a decimal string];
                                // handlePurchases later matches index 0 against a purchase's
                                // product and parses index 1 with Long.parseLong.
                                ArrayList<String> productInfo = new ArrayList<>();
                                productInfo.add(skuId);
                                productInfo.add(String.valueOf(priceMicros));

                                if (product_type.equals("inapp")) {
                                    getMainActivity().inAppProducts.add(productInfo);
                                } else if (product_type.equals("subs")) {
                                    getMainActivity().subscriptionProducts.add(productInfo);
                                }

                                getMainActivity().runOnUiThread(new ProductInfoUpdater(this, skuDetails, skuId));
                            }

                            // Query owned products
                            com.android.billingclient.api.a_2 billingClient = getMainActivity().billingClient;
                            // Owned purchases are queried only after this answer, so the price
                            // rows above already exist when InAppPurchasesListener and
                            // SubsPurchasesListener receive their results.
                            j1.h_2.a_2 inappBuilder =
                                    new j1.h_2.a_2();
                            inappBuilder.a = "inapp";
                            j1.h_2 inappQueryParams = inappBuilder.a();

                            j1.f_2 inappPurchasesListener = new InAppPurchasesListener(getMainActivity());
                            billingClient.j(inappQueryParams.a, inappPurchasesListener);

                            billingClient = getMainActivity().billingClient;
                            j1.h_2.a_2 subsBuilder =
                                    new j1.h_2.a_2();
                            subsBuilder.a = "subs";
                            j1.h_2 subsQueryParams = subsBuilder.a();

                            j1.f_2 subsPurchasesListener = new SubsPurchasesListener(getMainActivity());
                            billingClient.j(subsQueryParams.a, subsPurchasesListener);
                        }
                    }
                };

                // Launch async SKU details query
                billingClient.d(params, listener);
            }
        }

        @JavascriptInterface
        public void closeAllPopups() {
            androidx.activity.h_2 closeRunnable = new androidx.activity.h_2(6, MainActivity.this);
            runOnUiThread(closeRunnable);
        }

        @JavascriptInterface
        public void changeStatusBarColor(String newColor) {
            Runnable changeColor = new Runnable() {
                @Override
                public void run() {
                    try {
                        // newColor must be something Color.parseColor accepts, such as #RRGGBB;
                        // anything else throws IllegalArgumentException, which is caught and
                        // recorded, leaving the bar's color unchanged.
                        getWindow().setStatusBarColor(Color.parseColor(newColor));
                    } catch (Exception e) {
                        ErrorReporter.getInstance().recordException(e);
                    }
                }
            };

            runOnUiThread(changeColor);
        }

        /**
         * Lets the anonymous Runnables and listeners inside JsBridge name the outer activity.
         */
        final MainActivity getMainActivity() {
            return MainActivity.this;
        }
    }

    /**
     * Each tab is first sent a script that clicks the play/pause control when the page says voiced
     * playback is on, then its WebView is stopped, paused, emptied and destroyed before the
     * container leaves the content root. Fields are nulled so the WebTab objects hold no view
     * references once the list is cleared.
     */
    public static void closeAllTabs(MainActivity activity) {
        if (activity.webTabs.isEmpty()) return;
        FrameLayout activityRoot = activity.findViewById(android.R.id.content);
        for (WebTab t : activity.webTabs) {
            t.webView.evaluateJavascript("if (voice_supported && allow_dubbing && play_pause_state == \"play\") {$(\".playpause\").trigger(\"click\");}", null);
            t.webView.stopLoading();
            t.webView.onPause();
            t.webView.removeAllViews();
            t.webView.destroy();
            t.webView = null;
            activityRoot.removeView(t.layout);
            t.layout = null;
        }
        activity.webTabs.clear();
        // -1 makes getActiveWebView and onBackPressed use mainWebView again.
        activity.activeTabIndex = -1;
    }

    public final void closeCurrentTab() {
        // The top tab's playback is paused with the same script closeAllTabs uses, then
        // FadeOutRunnable is posted with the tab and code 0. The index drops at once, so closing
        // the tab at index 0 gives -1; this method does not remove the WebTab from webTabs, and
        // shouldOverrideUrlLoading later either reuses it as the next tab or drops it.
        if (activeTabIndex >= 0 && activeTabIndex < webTabs.size()) {
            final WebTab tabToClose = webTabs.get(activeTabIndex);
            tabToClose.webView.evaluateJavascript("if (voice_supported && allow_dubbing && play_pause_state == \"play\") {$(\".playpause\").trigger(\"click\");}", null);
            runOnUiThread(new FadeOutRunnable(this, tabToClose, 0));
            activeTabIndex--;
        }
    }

    public static WebView getActiveWebView(MainActivity activity) {
        // With two tabs and activeTabIndex 1 this returns the second tab's WebView; with -1 it
        // returns mainWebView.
        return (activity.activeTabIndex == -1) ? mainWebView : activity.webTabs.get(activity.activeTabIndex).webView;
    }

    /**
     * Posts the profile from a native sign-in to the site's social_auth endpoint and turns the
     * reply into a WebView session. "legal_not_accepted" sets the session and legal cookies and
     * opens the acceptance page; "success" clears every cookie, sets the session cookie and tells
     * the page script the login finished; any other reply does nothing.
     */
    public final void socialLogin(String email, String id, String provider) {
        JSONObject postData = new JSONObject();
        JSONObject profile = new JSONObject();
        try {
            profile.put("email", email);
            profile.put("emailVerified", email);
            profile.put("provider", provider);
            profile.put("identifier", id);
            profile.put("language", LanguageManager.language);
            postData.put("profile", profile);
        } catch (JSONException e) {
            ErrorReporter.getInstance().recordException(e);
        }

        k1.c_2.b_2 requestBuilder = new k1.c_2.b_2<>("https://learnhub.example/en/api/hybridauth/social_auth");
        // The JSON body goes into d, a() is called and a is set to 3 before k1.c_2 is built;
        // handlePurchases and onCreate build their requests with the same sequence.
        requestBuilder.d = postData.toString();
        requestBuilder.a();
        requestBuilder.a = 3;
        k1.c_2 request = new k1.c_2<>(requestBuilder);

        o1.a_2 responseListenerVariable = new o1.a_2() {
            @Override
            public void a(final JSONObject response) {
                try {
                    if (response.getString("response").equals("legal_not_accepted")) {

                        // The cookie name and value come from session_name and sessid in the
                        // reply; it is HttpOnly with a far-future expiry so it survives app
                        // restarts, while the two legal cookies have no expiry.
                        CookieManager.getInstance().setCookie("https://learnhub.example", response.getString("session_name") + "=" + response.getString("sessid") + "; expires=Fri, 31 Dec 9999 23:59:59 GMT; HttpOnly");
                        CookieManager.getInstance().setCookie("https://learnhub.example", "Drupal.visitor.legal_id=" + response.getString("legal_id"));
                        CookieManager.getInstance().setCookie("https://learnhub.example", "Drupal.visitor.legal_hash=" + response.getString("legal_hash"));

                        // flush writes the cookies to storage before the page that needs them is
                        // loaded.
                        CookieManager.getInstance().flush();

                        getActiveWebView(MainActivity.this).loadUrl(response.getString("legal_accept_url").replace("\\", ""));

                    } else if (response.getString("response").equals("success")) {
                        // removeAllCookies is asynchronous, so the new session cookie is set only
                        // in its callback; setting it earlier could let the pending removal wipe
                        // it.
                        CookieManager.getInstance().removeAllCookies(new ValueCallback() {
                            @Override
                            public void onReceiveValue(Object value) {
                                try {
                                    CookieManager.getInstance().setCookie("https://learnhub.example", response.getString("session_name") + "=" + response.getString("sessid") + "; expires=Fri, 31 Dec 9999 23:59:59 GMT; HttpOnly");
                                    CookieManager.getInstance().flush();
                                    // The segment defaults to "1" and is read from
                                    // user.field_split_test_segment.und[0].value; if any step of
                                    // that path is missing, the JSONException is recorded and the
                                    // default is kept.
                                    String segment = "1";
                                    try {
                                        segment = response.getJSONObject("user").getJSONObject("field_split_test_segment").getJSONArray("und").getJSONObject(0).getString("value");
                                    } catch (JSONException e) {
                                        ErrorReporter.getInstance().recordException(e);
                                    }

                                    // A javascript: URL calls the site's login dialog callback in
                                    // the view the user sees, passing the segment and a translated
                                    // success message.
                                    getActiveWebView(MainActivity.this).loadUrl("javascript:Drupal.ajax.prototype.commands.user_login_autodialog_callback(null, {'segment': '" + segment + "', 'status':Drupal.t('You have successfully logged in.')},null)");

                                } catch (JSONException e) {
                                    ErrorReporter.getInstance().recordException(e);
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    ErrorReporter.getInstance().recordException(e);
                }
            }

            @Override
            public void b(m1.a_2 error) {
                // b appears in the message only when it is not 0; for an error built like those in
                // onCreate, with b = 0 and c = "connectionError", the message is a followed by
                // connectionError.
                if (error.b != 0) {
                    ErrorReporter.getInstance().recordException(new Exception(error.b + " " + error.a + " " + error.c));
                } else {
                    ErrorReporter.getInstance().recordException(new Exception(error.a + " " + error.c));
                }
            }
        };

        // e_2 = 2 and the listener in n are set before the request goes to p1.b_2.b().a; the
        // request queued in onCreate instead uses e_2 = 1 with its listener in o.
        request.e_2 = 2;
        request.n = responseListenerVariable;

        p1.b_2.b().a(request);
    }

    /**
     * Built in onCreate; shouldOverrideUrlLoading reads its mode and options for the Google
     * window, and shouldInterceptRequest calls c() on it for a user/logout URL.
     */
    public p3.a_2 googleSignInClient;

    // Store the callback from WebView
    public ValueCallback<Uri[]> fileChooserCallback;

    public Long launchedPriceMicros;

    /**
     * Loaded in onCreate from the preference price_change_notification_shown, default false; being
     * a boxed Boolean, it is null until then.
     */
    public static Boolean priceChangeNotificationShown;
    public int menuMode = 0;
    // State tracking variable to prevent unnecessary menu clears/inflates
    public int currentMenuState = -1;

    /**
     * isPrimary is true only for mainWebView's client and false for every tab's. When it is false,
     * onPageStarted skips routeUrl and the loader overlay, onReceivedError leaves the view
     * visible, and site pages that are not content pages are passed out of the tab instead of
     * loading in it.
     */
    public final class AppWebViewClient extends WebViewClient {
        public final boolean isPrimary;
        public AppWebViewClient(boolean isPrimary) { this.isPrimary = isPrimary; }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest resourceRequest) {
            String url = resourceRequest.getUrl().toString();

            if (url.startsWith("https://learnhub.example")) {
                // connected stays false when there is no ConnectivityManager or no active network.
                boolean connected = false;
                ConnectivityManager connectivityManager =
                    (ConnectivityManager) MainActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                }

                // While offline three endpoints pass with no toast and no side work: /views/ajax,
                // update_preferences.php and split.js. Any other request to the site shows the
                // no-internet toast, and requests to other hosts are never checked.
                if (connected || url.endsWith("/views/ajax") || url.endsWith("/php/update_preferences.php") || url.endsWith("/js/split.js")) {

                    if (connected) {

                        if (url.endsWith("user/logout")) {
                            googleSignInClient.c();
                        }

                        // The premium slugs here must match the ones onNavigationItemSelected
                        // builds; a language added to that switch needs its slug here too, or its
                        // premium page will not flush cookies.
                        if (url.endsWith("/"+LanguageManager.language+"/settings") ||
                            url.endsWith("/php/get_preferences.php") ||
                            url.contains("kupit-premium-akkaunt") ||
                            url.contains("buy-premium-account") ||
                            url.contains("premium-konto-kaufen") ||
                            url.contains("acheter-un-compte-premium") ||
                            url.contains("comprar-cuenta-premium") ||
                            url.contains("premium-hesap-satin-alin") ||
                            url.contains("acquistare-laccount-premium") ||
                            url.contains("comprar-uma-conta-premium") ||
                            url.contains("kup-konto-premium")) {

                            CookieManager.getInstance().flush();
                        }

                        // A logged_out=true URL drops every cookie, so the WebView session ends
                        // along with the site's.
                        if (url.contains("logged_out=true")) {
                            CookieManager.getInstance().removeAllCookies(null);
                            CookieManager.getInstance().flush();
                        }

                        // Move UI code into a Runnable and post to main thread
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The device id always goes to mainWebView, even when the login
                                // request came from a tab, and only once a device id was stored
                                // under fb.
                                if (url.contains("/system/ajax/login") && firebaseDeviceId != null) {
                                    mainWebView.loadUrl("javascript:update_firebase_android_device_id('" + firebaseDeviceId + "')");
                                }
                            }
                        });

                    }
                } else {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast(getString(R.string.no_internet));
                        }
                    });
                }
            }
            return null;
        }

        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            // Setting the flag false makes the next onPageFinished skip its page work once and set
            // it back to true; the primary view is hidden behind the loader meanwhile.
            ignorePageFinish = false;
            if (isPrimary) {
                initialLoader.setVisibility(View.VISIBLE);

                view.setVisibility(View.GONE);
            }
            showToast(getString(R.string.no_internet_please_restart));
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {

            // Every start on the primary view calls routeUrl and hides the view behind the loader;
            // INVISIBLE keeps its size so the page still lays out while hidden. The status bar
            // reset applies to tabs too.
            if (isPrimary) {
                routeUrl(MainActivity.this, url);

                initialLoader.setVisibility(View.VISIBLE);

                mainWebView.setVisibility(View.INVISIBLE);
            }

            try {
                getWindow().setStatusBarColor(Color.parseColor("#4b4a49"));
            } catch (Exception e) {
                ErrorReporter.getInstance().recordException(e);
            }
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            // prevent unintended onPageFinished invocation caused by callback ajax link call
            if (ignorePageFinish) {

                // lastPageUrl is the URL shown when shouldOverrideUrlLoading last reached its
                // content check; after the hybridauth endpoint, the page's
                // androidReloadMainWebview flag is set one second later.
                if (lastPageUrl.contains("/hybridauth/endpoint")) {
                    view.evaluateJavascript("setTimeout(function() {androidReloadMainWebview = true;},1000);", null);
                }

                if (url.startsWith("https://learnhub.example")) {

                    String[] segments = url.split("/");
                    String lang = segments.length > 3 ? segments[3] : "";
                    if (lang.length() == 2) {
                        if (!LanguageManager.language.equals(lang)) {
                            LanguageManager.setLanguage(MainActivity.this, lang);
                        }
                    }
                }

                // Content pages have a /read, /watch, /flow, /chat or /wiki segment followed by
                // the end, /, ? or #, so .../read/12 matches and .../reader does not.
                // shouldOverrideUrlLoading and routeUrl use the same pattern, so all three must
                // change together. On content pages this block is skipped, leaving the status bar
                // as is and deferring billing setup and the menu refresh.
                boolean isContentPage = url.matches(".*(/read|/watch|/flow|/chat|/wiki)(?:[/?#].*)?$");
                if (!isContentPage) {

                    try {
                        getWindow().setStatusBarColor(Color.parseColor("#4b4a49"));
                    } catch (Exception e) {
                        ErrorReporter.getInstance().recordException(e);
                    }

                    if (isPrimary) {
                        routeUrl(MainActivity.this, url);
                    }

                    // firstPageLoad makes this run once per activity: billing setup starts with
                    // BillingSetupListener, the stored device id goes to the page, and g9.a_2.a
                    // runs. The flag is cleared before the isFinishing check, so a closing
                    // activity skips these for good.
                    if (firstPageLoad) {
                        firstPageLoad = false;

                        if (!isFinishing()) {
                            try {
                                billingClient.e(
                                    new BillingSetupListener(MainActivity.this, billingClient));

                                if (firebaseDeviceId != null) {
                                    mainWebView.loadUrl("javascript:update_firebase_android_device_id('" + firebaseDeviceId + "')");
                                }

                                g9.a_2.a(MainActivity.this);
                            } catch (Exception e) {
                                ErrorReporter.getInstance().recordException(e);
                            }
                        }
                    }

                    // Runs after every non-content page, because the signed-in state and the
                    // premium body classes are known only once a page has loaded.
                    updateBottomMenu();
                    super.onPageFinished(view, url);
                }

            } else {
                ignorePageFinish = true;
            }

            initialLoader.setVisibility(View.GONE);

            view.setVisibility(View.VISIBLE);
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains("/hybridauth/window/Vkontakte") || url.contains("/hybridauth/window/Apple")) {
                initialLoader.setVisibility(View.VISIBLE);

                getActiveWebView(MainActivity.this).setVisibility(View.INVISIBLE);

                progressBar.setProgress(0);
                return false;
            } else if (url.contains("vk.com") || url.contains("appleid.apple.com") || url.contains("/hybridauth/endpoint")) {
                // handle internally (my custom vk and apple buttons)
                return false;
            } else if (url.contains("/hybridauth/window/Google")) {
                // Prepare the sign-in intent for the client's sign-in mode
                p3.a_2 client = googleSignInClient;
                // client.d() gives a 1-based index into p3.g_2.a; the mode picked there decides
                // the intent action, and only mode 2 leaves it unset. startActivityForResult uses
                // request code 2, which onActivityResult turns into a socialLogin call.
                int signInMode = p3.g_2.a[client.d() - 1];
                GoogleSignInOptions options = (GoogleSignInOptions) client.d;
                Context clientContext = client.a;
                Intent signinIntent;
                switch (signInMode) {
                    case 1:
                        q3.g_2.a.a("getFallbackSignInIntent()", new Object[0]);
                        signinIntent = q3.g_2.a(clientContext, options);
                        signinIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                        break;
                    case 2:
                        signinIntent = q3.g_2.a(clientContext, options);
                        break;
                    default:
                        q3.g_2.a.a("getNoImplementationSignInIntent()", new Object[0]);
                        signinIntent = q3.g_2.a(clientContext, options);
                        signinIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                        break;
                }

                // Start system sign-in activity
                startActivityForResult(signinIntent, 2);
                return true;
            } else if (url.contains("/hybridauth/window/Facebook")) {
                // A fresh k2.d_2 replaces callbackManager on every Facebook attempt;
                // onActivityResult looks the login callback up in its map a under the Facebook
                // request code.
                callbackManager = new k2.d_2();
                u_2 loginManager = u_2.a();

                List<String> facebookLoginParams = Arrays.asList("email");

                // Only the email read permission is requested; the exception text shows any
                // publish or manage permission would be rejected with m_2 before a request is
                // built.
                if (facebookLoginParams != null) {
                    for (String facebookLoginPermission : facebookLoginParams) {
                        if (u_2.a_2.a(facebookLoginPermission)) {
                            throw new m_2("Cannot pass a publish or manage permission (" + facebookLoginPermission + ") to a request for read authorization");
                        }
                    }
                }

                final o facebookLoginRequest =
                        new o(facebookLoginParams);
                Log.w(
                        u_2.h,
                        "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult()."
                );
                // codeChallenge starts as the request's c with method 2; if z_2.a transforms it,
                // the result and method 1 are used, otherwise the plain value and 2 are kept.
                String codeChallenge = facebookLoginRequest.c;
                int codeChallengeMethod = 2;
                try {
                    codeChallenge = z_2.a(codeChallenge);
                    codeChallengeMethod = 1;
                } catch (m_2 unused) {
                    // keep the plain value when it cannot be transformed
                }

                int loginBehavior = loginManager.a;
                Set permissions = CollectionsKt.toSet(facebookLoginRequest.a);
                int defaultAudience = loginManager.b;
                String authType = loginManager.d;
                String facebookAppId = com.facebook.e.b();
                // A new random loginId per attempt; the request built next bundles the login
                // manager's settings, the permission set, the app id from com.facebook.e.b() and
                // the code challenge values above.
                String loginId = UUID.randomUUID().toString();
                u2.n_2.d_2 facebookLoginRequest1 =
                        new u2.n_2.d_2(
                                loginBehavior, permissions, defaultAudience, authType, facebookAppId, loginId, loginManager.e_2, facebookLoginRequest.b, facebookLoginRequest.c, codeChallenge, codeChallengeMethod);
                facebookLoginRequest1.f = com.facebook.a_2.b_2.c();
                facebookLoginRequest1.j = null;
                facebookLoginRequest1.k = false;
                facebookLoginRequest1.m = false;
                facebookLoginRequest1.n = false;
                r_2 loginLogger =
                        u_2.b_2.a.a(MainActivity.this);
                if (loginLogger != null) {
                    // Event name is foa_mobile_login_start when m is true and
                    // fb_mobile_login_start otherwise; m was just set false, so the fb_ name is
                    // used. The extras JSON is optional: a JSONException drops it, and any other
                    // Throwable goes to p2.a_2.a.
                    String eventName = facebookLoginRequest1.m ? "foa_mobile_login_start" : "fb_mobile_login_start";
                    if (!p2.a_2.b(loginLogger)) {
                        try {
                            Bundle logBundle = r_2.a_2.a(facebookLoginRequest1.e_2);
                            try {
                                JSONObject jSONObject = new JSONObject();
                                jSONObject.put("login_behavior", v0.s(facebookLoginRequest1.a));
                                jSONObject.put("request_code", androidx.activity.e.f(1));
                                jSONObject.put("permissions", TextUtils.join(",", facebookLoginRequest1.b));
                                jSONObject.put("default_audience", androidx.activity.e.p(facebookLoginRequest1.c));
                                jSONObject.put("isReauthorize", facebookLoginRequest1.f);
                                String facebookVersion = loginLogger.c;
                                if (facebookVersion != null) {
                                    jSONObject.put("facebookVersion", facebookVersion);
                                }
                                int targetApp = facebookLoginRequest1.l;
                                if (targetApp != 0) {
                                    jSONObject.put("target_app", v0.k(targetApp));
                                }
                                logBundle.putString("6_extras", jSONObject.toString());
                            } catch (JSONException unused2) {
                            }
                            loginLogger.b.a(logBundle, eventName);
                        } catch (Throwable th) {
                            p2.a_2.a(loginLogger, th);
                        }
                    }
                }
                k2.d_2.b_2 callbackLock =
                        k2.d_2.b;
                int requestCode = androidx.activity.e.f(1);
                t_2 loginActivityCallback =
                        new t_2(loginManager);
                // The callback goes into the shared map c under its lock only when that request
                // code has no entry yet, so an earlier registration is kept.
                synchronized (callbackLock) {
                    HashMap hashMap =
                            k2.d_2.c;
                    if (!hashMap.containsKey(requestCode)) {
                        hashMap.put(requestCode, loginActivityCallback);
                    }
                }
                Intent intent = new Intent();
                intent.setClass(com.facebook.e.a(), FacebookActivity.class);
                intent.setAction(v0.s(facebookLoginRequest1.a));
                Bundle bundle = new Bundle();
                bundle.putParcelable("request", facebookLoginRequest1);
                intent.putExtra("com.facebook.LoginFragment:Request", bundle);

                // If no activity resolves the intent, or starting it throws
                // ActivityNotFoundException, the failure is reported through u_2.b with code 3 and
                // m_2 is thrown out of shouldOverrideUrlLoading.
                boolean resolves = !(com.facebook.e.a().getPackageManager().resolveActivity(intent, 0) == null);
                if (resolves) {
                    try {
                        startActivityForResult(intent, androidx.activity.e.f(1));
                    } catch (ActivityNotFoundException unused3) {
                        resolves = false;
                    }
                }

                if (!resolves) {
                    m_2 facebookException =
                            new m_2("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                    u_2.b(MainActivity.this, 3, null, facebookException, false, facebookLoginRequest1);
                    throw facebookException;
                }

                loginManager = u_2.a();
                k2.d_2 currentCallbackManager = callbackManager;
                ActivityCallback facebookCallback = new ActivityCallback(MainActivity.this);

                if (!(currentCallbackManager instanceof k2.d_2)) {
                    throw new m_2("Unexpected CallbackManager, please use the provided Factory.");
                }
                int requestCode2 = androidx.activity.e.f(1);
                s_2 loginResultCallback =
                        new s_2(loginManager, facebookCallback);

                // s_2 wraps an ActivityCallback for this activity; onActivityResult checks this
                // per-attempt map a before the shared map c.
                currentCallbackManager.a.put(requestCode2, loginResultCallback);

                return true;
            } else if (!isAppUrl(url)) {
                // Any URL not https on the site's host leaves the app through ACTION_VIEW; if no
                // installed app handles it, startActivity throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }

            try { getWindow().setStatusBarColor(Color.parseColor("#4b4a49")); } catch (Exception e) { ErrorReporter.getInstance().recordException(e); }

            boolean isContentPage = url.matches(".*(/read|/watch|/flow|/chat|/wiki)(?:[/?#].*)?$");

            // non primary
            if (!isPrimary && !isContentPage) {
                // A tab hands site pages that are not content pages to q_2 with code 12 on the UI
                // thread and keeps its own page.
                runOnUiThread(new q_2(MainActivity.this, 12, url));
                return true;
            }

            // Records the URL shown before this navigation; the check below and onPageFinished use
            // it to spot a load leaving the hybridauth endpoint.
            lastPageUrl = view.getUrl();

            // These load in place: non-content pages, logout URLs and any load leaving the
            // hybridauth endpoint. In the primary view the progress bar is also reset to 0, since
            // onProgressChanged only animates upward.
            if (!isContentPage || url.endsWith("#logout") || url.endsWith("logged_out=true") || lastPageUrl.contains("/hybridauth/endpoint")) {
                if (isPrimary) {
                    routeUrl(MainActivity.this, url);
                    initialLoader.setVisibility(View.VISIBLE);
                    mainWebView.setVisibility(View.INVISIBLE);
                    progressBar.setProgress(0);
                }
                return false;
            }

            // logic for content pages

            final FrameLayout activityRoot = findViewById(android.R.id.content);

            // --- Strip any #anchor ---
            int hash = url.indexOf('#');
            // The fragment is ignored when comparing pages, so page#p2 and page#p5 share the base
            // page.
            String baseUrl = (hash >= 0) ? url.substring(0, hash) : url;

            // Reuse the next tab if it shows the same page
            int nextTabIndex = activeTabIndex + 1;
            // A tab just above the active one, such as one closeCurrentTab left in webTabs, is
            // shown again when its first URL has the same base: the new fragment is applied, the
            // page's get_preferences() runs, the layout is re-added if detached, and it fades in
            // over 200 ms.
            if (nextTabIndex < webTabs.size()) {
                WebTab nextTab = webTabs.get(nextTabIndex);
                String tabUrl = nextTab.url;

                int tabHash = tabUrl.indexOf('#');
                String tabBaseUrl = (tabHash >= 0) ? tabUrl.substring(0, tabHash) : tabUrl;

                if (tabBaseUrl.equals(baseUrl)) {
                    String fragment = Uri.parse(url).getFragment();
                    if (fragment != null && !fragment.isEmpty()) {
                        nextTab.webView.evaluateJavascript("window.location.hash = '" + fragment + "';", null);
                    }

                    nextTab.webView.evaluateJavascript("get_preferences();", null);

                    // A layout taken off the content root has no parent, so it is added back
                    // before being raised.
                    if (nextTab.layout.getParent() == null) {
                        activityRoot.addView(nextTab.layout);
                    }

                    nextTab.layout.setVisibility(View.VISIBLE);
                    nextTab.layout.setAlpha(0f);
                    activityRoot.bringChildToFront(nextTab.layout);
                    activityRoot.requestLayout();
                    activityRoot.invalidate();

                    nextTab.layout.animate()
                            .alpha(1f)
                            .setDuration(200)
                            .withEndAction(new androidx.activity.l_2(7, nextTab))
                            .start();

                    activeTabIndex++;
                    return true;
                }
            }

            // Drop the tabs after the current position
            if (activeTabIndex == -1) {
                // Tabs above the active one are destroyed from the end, so indexes below i stay
                // valid; with activeTabIndex -1 every tab goes. For example two tabs with index 0
                // after one close: tab 1 is destroyed and removed.
                if (!webTabs.isEmpty() && webTabs.size() > 0) {
                    for (int i = webTabs.size() - 1; i > activeTabIndex; i--) {
                        WebTab tab = webTabs.remove(i);
                        if (tab.webView != null) {
                            tab.webView.stopLoading();
                            tab.webView.onPause();
                            tab.webView.removeAllViews();
                            tab.webView.destroy();
                            tab.webView = null;
                        }
                        activityRoot.removeView(tab.layout);
                        tab.layout = null;
                    }
                }
            } else {
                if (!webTabs.isEmpty() && webTabs.size() > 1) {
                    for (int i = webTabs.size() - 1; i > activeTabIndex; i--) {
                        WebTab tab = webTabs.remove(i);
                        if (tab.webView != null) {
                            tab.webView.stopLoading();
                            tab.webView.onPause();
                            tab.webView.removeAllViews();
                            tab.webView.destroy();
                            tab.webView = null;
                        }
                        activityRoot.removeView(tab.layout);
                        tab.layout = null;
                    }
                }
            }

            // Create container
            final FrameLayout tabContainer = new FrameLayout(MainActivity.this);
            // The container is white and fully transparent, is added above every existing view of
            // the content root, and fades in over 700 ms below.
            tabContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            tabContainer.setBackgroundColor(Color.WHITE);
            tabContainer.setAlpha(0f);
            activityRoot.addView(tabContainer);

            final WebView newWebView = new WebView(MainActivity.this);
            // Copied from mainWebView so the custom user agent and its JavaScript, viewport and
            // autoplay settings carry over; DOM storage is forced on, and the cache mode is
            // LOAD_DEFAULT where mainWebView uses LOAD_NO_CACHE.
            WebSettings mainSettings = mainWebView.getSettings();
            WebSettings webSettings = newWebView.getSettings();

            // Copy important settings from mainWebView
            webSettings.setJavaScriptEnabled(mainSettings.getJavaScriptEnabled());
            webSettings.setDomStorageEnabled(true);
            webSettings.setUseWideViewPort(mainSettings.getUseWideViewPort());
            webSettings.setMediaPlaybackRequiresUserGesture(mainSettings.getMediaPlaybackRequiresUserGesture());

            webSettings.setUserAgentString(mainSettings.getUserAgentString());

            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            newWebView.setOverScrollMode(mainWebView.getOverScrollMode());
            newWebView.setWebViewClient(new AppWebViewClient(false));
            newWebView.setWebChromeClient(new AppWebChromeClient());
            // Each tab gets its own JsBridge under the same name Android, so page script calls the
            // same native methods in a tab as in the main view.
            newWebView.addJavascriptInterface(new JsBridge(), "Android");
            newWebView.setAlpha(0f);
            newWebView.loadUrl(url);

            tabContainer.addView(newWebView);

            webTabs.add(new WebTab(tabContainer, newWebView, url));
            // The new tab is on top, so activeTabIndex becomes its index.
            activeTabIndex = webTabs.size() - 1;

            // At most two tabs are kept: with tabs 0 and 1, a new one at 2 destroys tab 0 and
            // shifts the active index down, leaving the new tab at index 1.
            if (webTabs.size() > 2) {
                WebTab oldestTab = webTabs.remove(0);
                if (oldestTab.webView != null) {
                    oldestTab.webView.stopLoading();
                    oldestTab.webView.onPause();
                    oldestTab.webView.removeAllViews();
                    oldestTab.webView.destroy();
                    oldestTab.webView = null;
                }
                activityRoot.removeView(oldestTab.layout);
                activeTabIndex--;
            }

            // androidx.activity.h_2 with code 5 runs with the new WebView once the 700 ms fade
            // ends.
            tabContainer.animate().alpha(1f).setDuration(700).withEndAction(new androidx.activity.h_2(5, newWebView)).start();

            return true;
        }

    }

    public final class AppWebChromeClient extends WebChromeClient {

        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            // The bar only moves forward: a value at or below the current one is ignored, which is
            // why navigations reset it to 0 first. Each rise animates over 500 ms.
            if (progressBar.getProgress() < newProgress) {
                ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", newProgress);
                animation.setDuration(500);
                animation.start();
            }
        }

        @Override
        public final boolean onShowFileChooser(
            WebView webView, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {

            // An older pending chooser is answered with null so its page gets a reply before the
            // callback is replaced.
            if(fileChooserCallback != null) {
                fileChooserCallback.onReceiveValue(null);
            }

            fileChooserCallback = filePathCallback;

            // Any openable content of any type; request code 1 routes the pick to
            // onActivityResult, which answers fileChooserCallback.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            startActivityForResult(Intent.createChooser(intent, "File Chooser"), 1);
            return true;
        }

    }

    /**
     * Handles purchases from any billing query or update. purchaseState 4 maps to 2 and is
     * skipped; any other value, including a missing one read as 1, is handled. Acknowledged
     * auto-renewing purchases trigger a price change check; for a signed-in user, acknowledged
     * ones set purchaseToken and productPrice from subscriptionProducts, and unacknowledged ones
     * not yet in processedOrders are posted to create_order.
     */
    public static void handlePurchases(MainActivity mainActivity, List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            int purchaseState = purchase.c.optInt("purchaseState", 1);
            int purchase_state = purchaseState != 4 ? 1 : 2;
            if (purchase_state == 1) {
                String orderId = purchase.c.optString("orderId");
                if (TextUtils.isEmpty(orderId)) {
                    orderId = null;
                }

                // acknowledged defaults to true when the key is absent, so such a purchase counts
                // as acknowledged and is never sent to create_order.
                if (purchase.c.optBoolean("acknowledged", true) && purchase.c.optBoolean("autoRenewing")) {
                    JSONObject post_data = new JSONObject();
                    try {
                        post_data.put("product_id", purchase.b().get(0));
                        post_data.put("token", purchase.a());
                        post_data.put("language", LanguageManager.language);
                    } catch (JSONException e) {
                        ErrorReporter.getInstance().recordException(e);
                    }

                    k1.c_2.b_2 requestBuilder =
                            new k1.c_2.b_2<>("https://learnhub.example/en/api/app/get_google_price_change_info");
                    requestBuilder.d = post_data.toString();
                    requestBuilder.a();
                    requestBuilder.a = 3;
                    k1.c_2 request = new k1.c_2<>(requestBuilder);

                    PriceChangeCallback priceChangeCallback =
                            new PriceChangeCallback(mainActivity);

                    request.e_2 = 2;
                    request.n = priceChangeCallback;

                    p1.b_2.b().a(request);
                }

                // userId "0" means nobody is signed in, so nothing is matched or sent to the
                // server.
                if (!"0".equals(userId)) {
                    HashMap<String, Boolean> map = mainActivity.processedOrders;

                    // Read before the map is updated; null means this order has not been sent
                    // during this activity's life.
                    Boolean orderProcessed = map.get(orderId);

                    if (purchase.c.optBoolean("acknowledged", true)) {
                        for (int k = 0; k < mainActivity.subscriptionProducts.size(); k++) {
                            List<String> subscriptionProduct = mainActivity.subscriptionProducts.get(k);
                            if (subscriptionProduct.get(0).equals(purchase.b().get(0))) {
                                mainActivity.purchaseToken = purchase.a();
                                // productPrice takes the micros string cached by
                                // updateProductInfo; if several rows match the product, the last
                                // one wins.
                                mainActivity.productPrice = Long.parseLong(subscriptionProduct.get(1));
                            }
                        }
                    }

                    // Send purchase to server
                    if (!purchase.c.optBoolean("acknowledged", true) && orderProcessed == null) {
                        // The order is marked before the request goes out, so a repeat delivery of
                        // the same purchase while it is pending is not sent again.
                        map.put(orderId, true);

                        JSONObject post_data = new JSONObject();
                        try {
                            post_data.put("uid", userId);
                            post_data.put("language", LanguageManager.language);
                            post_data.put("google_order_id", orderId);

                            post_data.put("data", purchase.a);
                        } catch (JSONException e) {
                            ErrorReporter.getInstance().recordException(e);
                        }

                        k1.c_2.b_2 requestBuilder =
                                new k1.c_2.b_2<>("https://learnhub.example/en/api/commerce/create_order");
                        requestBuilder.d = post_data.toString();
                        requestBuilder.a();
                        requestBuilder.a = 3;
                        k1.c_2 request = new k1.c_2<>(requestBuilder);

                        PurchaseVerificationCallback purchaseVerificationCallback =
                                new PurchaseVerificationCallback(mainActivity, purchase,
                                                                 orderId);

                        request.e_2 = 2;
                        request.n = purchaseVerificationCallback;

                        p1.b_2.b().a(request);
                    }
                }
            }
        }
    }

    /**
     * Static and replaced by each onCreate, so static helpers such as getActiveWebView reach the
     * most recently created main view.
     */
    public static WebView mainWebView;

    public Toast toast;

    /**
     * On the first call toast is null, and if getView() returns null the call throws as well;
     * either exception makes the catch build a fresh long toast. Otherwise the existing toast's
     * text is replaced, so messages do not pile up.
     */
    public final void showToast(String message) {
        try {
            toast.getView().isShown();
            toast.setText(message);
        } catch (Exception e) {
            toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        }
        toast.show();
    }

    /**
     * Starts true so the first onPageFinished runs its page work; onReceivedError sets it false to
     * skip one.
     */
    public boolean ignorePageFinish = true;

    public boolean firstPageLoad = true;

    /**
     * Starts false; until it is true, startGoogleBilling refuses, and updateProductInfo and
     * onResume query nothing.
     */
    public boolean billingEnabled = false;

    public String purchaseToken;

    /**
     * In micros, taken from the subscriptionProducts row that matches an acknowledged purchase.
     */
    public long productPrice;

    public long subscriptionPrice = 0L;

    public long lifetimePrice = 0L;

    public ProgressBar progressBar;

    public FrameLayout initialLoader;

    /**
     * "0" until page script reports an id through getAnylangUserId or startGoogleBilling.
     */
    public static String userId = "0";

    /**
     * Read in onCreate from private prefs file "_" under key "fb"; null when nothing is stored,
     * and then it is never sent to the page.
     */
    public static String firebaseDeviceId;

    public e6.b_2 analyticsClient;

    public k2.d_2 callbackManager;

    public com.android.billingclient.api.a_2 billingClient;

    public BottomNavigationView bottomNav;

    public final int version = 530;

    public static String lastPageUrl = "";

    /**
     * Order ids already posted to create_order; kept per activity, so a new activity instance can
     * post the same order again.
     */
    public final HashMap<String, Boolean> processedOrders = new HashMap<>();

    /**
     * Rows of [sku, micros string] appended by updateProductInfo for "inapp" queries;
     * subscriptionProducts holds the "subs" rows.
     */
    public final ArrayList<List<String>> inAppProducts = new ArrayList<>();

    public final ArrayList<List<String>> subscriptionProducts = new ArrayList<>();

    public final BillingListenerStub billingStateListener = new BillingListenerStub();

    /**
     * Passed to the billing client in onCreate; any update with a non-null list goes to
     * handlePurchases whatever the result code.
     */
    public final j1.g_2 purchaseListener = new j1.g_2() {
        @Override
        public final void a(com.android.billingclient.api.BillingResult result, List<Purchase> list) {
            if (list != null) {
                handlePurchases(MainActivity.this, list);
            }
        }
    };

    /**
     * Tab stack, oldest first; shouldOverrideUrlLoading trims it to at most two entries.
     */
    public final ArrayList<WebTab> webTabs = new ArrayList<>();

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Handle Google Sign In activity completion
        if (requestCode == 2) {
            y3.a_2 logger = q3.g_2.a;
            p3.b_2 signInResult;

            // The result is rebuilt from the intent extras: a returned account means success with
            // Status.f, while no intent or no status extra falls back to Status.h.
            if (intent == null) {
                signInResult = new p3.b_2(null, Status.h);
            } else {
                Status status = intent.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount toBeReturned = intent.getParcelableExtra("googleSignInAccount");
                if (toBeReturned != null) {
                    signInResult = new p3.b_2(toBeReturned, Status.f);
                } else {
                    if (status == null) {
                        status = Status.h;
                    }

                    signInResult = new p3.b_2(null, status);
                }
            }

            Status status = signInResult.a;
            GoogleSignInAccount signInAccount = signInResult.b;
            v_2 task;
            // status.b <= 0 with an account gives a completed task holding it; otherwise a failed
            // task is built from the status, and a t3.b_2 thrown by task.j is recorded and
            // socialLogin is skipped.
            if (status.b <= 0 && signInAccount != null) {
                task = u4.k_2.e(signInResult.b);
            } else {
                task = u4.k_2.d(c4.a_2.k(status));
            }

            try {
                GoogleSignInAccount account = (GoogleSignInAccount) task.j(t3.b_2.class);
                // account.d and account.b are passed as the email and id, with provider "Google".
                socialLogin(account.d, account.b, "Google");
            } catch (t3.b_2 e) {
                ErrorReporter.getInstance().recordException(e);
            }
        } else if (requestCode == 1) {
            // A cancel, a null intent or a missing callback answers an empty array whenever a
            // callback exists, and the callback is cleared on every path so the next chooser
            // starts fresh.
            if (fileChooserCallback == null || intent == null || resultCode !=RESULT_OK) {
                if (fileChooserCallback != null) {
                    fileChooserCallback.onReceiveValue(new Uri[]{});
                }

                fileChooserCallback = null;

                return;
            }

            String dataString = intent.getDataString();
            Uri[] results = null;

            // The picked file comes from getDataString; with none, null is passed back.
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }

            fileChooserCallback.onReceiveValue(results);
            fileChooserCallback = null;

        } else if (requestCode == androidx.activity.e.f(1)) { // Facebook login activity
            // call the Facebook callback manager.
            k2.d_2.a_2 callback = (k2.d_2.a_2) callbackManager.a.get(requestCode);
            if (callback != null) {
                callback.a(intent, resultCode);
            } else {
                synchronized (k2.d_2.b) {
                    callback =
                            (k2.d_2.a_2) k2.d_2.c.get(requestCode);
                }
                if (callback != null) {
                    callback.a(intent, resultCode);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        {
            // Prepare the request for the supported interface languages
            JSONObject post_data = new JSONObject();
            k1.c_2.b_2 request = new k1.c_2.b_2<>(
                    "https://learnhub.example/en/api/app/get_supported_interface_languages"
            );
            request.a();
            request.d = post_data.toString();
            request.a = 3;

            k1.c_2 v2req = new k1.c_2<>(request);
            v2req.e_2 = 2;

            Response resp = null;
            k1.d_2 result;
            try {
                // Execute on a worker thread and wait: the platform refuses network on the main thread
                FutureTask<Response> call = new FutureTask<>(() -> p1.c_2.b(v2req));
                new Thread(call).start();
                try {
                    resp = call.get();
                } catch (ExecutionException e) {
                    // An m1.a_2 from the worker is unwrapped so the catch below sees it; other
                    // causes stay wrapped in ExecutionException.
                    if (e.getCause() instanceof m1.a_2) throw (m1.a_2) e.getCause();
                    throw e;
                }

                // e_2 was set to 2, so the 4 branch is not taken here; codes below 400 are parsed
                // by v2req.d, and 400 or above, such as 404, become an m1.a_2 error result.
                if (v2req.e_2 == 4) {
                    result = new k1.d_2(resp);
                    result.c = resp;
                } else {
                    int code = resp.code();
                    if (code < 400) {
                        // Success parse
                        result = v2req.d(resp);
                        result.c = resp;
                    } else {
                        // Error parse
                        m1.a_2 err = new m1.a_2(resp);
                        q1.b_2.b(err, v2req, code);
                        result = new k1.d_2(err);
                        result.c = resp;
                    }
                }

            } catch (m1.a_2 v1Ex) {
                m1.a_2 err = new m1.a_2(v1Ex);
                err.c   = "connectionError";
                err.b = 0;
                result  = new k1.d_2(err);
            } catch (Exception anyEx) {
                m1.a_2 err = new m1.a_2(anyEx);
                err.c   = "connectionError";
                err.b = 0;
                result  = new k1.d_2(err);
            } finally {
                // Cleanup
                a4.b_2.p(v2req, resp);
            }

            // result.b holds the error, so null means success and a holds the language JSON; on
            // failure each of the nine built-in codes maps to itself.
            if (result.b == null) { // success
                LanguageManager.languages = (JSONObject) result.a;
            } else { // failure
                LanguageManager.languages = new JSONObject();
                try {
                    LanguageManager.languages
                            .put("en", "en").put("ru", "ru").put("de", "de")
                            .put("fr", "fr").put("es", "es").put("pt", "pt")
                            .put("it", "it").put("pl", "pl").put("tr", "tr");
                } catch (JSONException e) {
                    ErrorReporter.getInstance().recordException(e);
                }

                m1.a_2 err = (m1.a_2) result.b;
                String msg;
                // Same message format as the socialLogin error handler: b is included only when it
                // is not 0.
                if (err.b != 0) {
                    msg = err.b + " " + err.a + " " + err.c;
                } else {
                    msg = err.a + " " + err.c;
                }
                ErrorReporter.getInstance().recordException(new Exception(msg));
            }
        }

        Context appContext = getApplicationContext();
        // get (or create) the n_2 holder
        n_2 holder;
        // The shared holder e6.d_2.a is created once under the class lock, preferring the
        // application context; its client is kept in analyticsClient for onResume.
        synchronized (e6.d_2.class) {
            if (e6.d_2.a == null) {
                Context applicationContext = appContext.getApplicationContext();
                Context holderContext = applicationContext != null ? applicationContext : appContext;
                e6.d_2.a = new n_2(new o4_2(holderContext));
            }
            holder = e6.d_2.a;
        }

        // get the actual client instance
        e6.b_2 client = (e6.b_2) holder.a.c();
        analyticsClient = client;

        // HTTP client with a 10 MB disk cache and 60 second timeouts
        Context networkContext = getApplicationContext().getApplicationContext();
        OkHttpClient clientBuilderBase = new OkHttpClient();
        OkHttpClient.Builder clientBuilder = clientBuilderBase.newBuilder();
        File cacheDir = networkContext.getCacheDir();
        clientBuilder.cache(new Cache(new File(cacheDir, "cache_an"), 10485760));
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(60L, unit);
        clientBuilder.readTimeout(60L, unit);
        clientBuilder.writeTimeout(60L, unit);
        // Installed as p1.c_2.a, replacing any client set by an earlier onCreate.
        p1.c_2.a = clientBuilder.build();
        p1.b_2.b();
        // p1.a_2.b is created once with a double check under the class lock; a non-positive
        // p1.a_2.a throws IllegalArgumentException from onCreate.
        if (p1.a_2.b == null) {
            synchronized (p1.a_2.class) {
                if (p1.a_2.b == null) {
                    if (p1.a_2.a <= 0) {
                        throw new IllegalArgumentException("maxSize <= 0");
                    }
                    p1.a_2.b = new p1.a_2();
                }
            }
        }

        try {
            // Queues a request whose cache control ends up FORCE_NETWORK, with e_2 = 1 and an
            // empty o1.b_2 listener; any exception while building it is recorded and startup
            // continues.
            k1.c_2.a_2 builder = new k1.c_2.a_2<>();
            CacheControl.Builder cacheControlBuilder = new CacheControl.Builder();
            cacheControlBuilder.noStore();
            builder.e = cacheControlBuilder.build();
            builder.e = CacheControl.FORCE_NETWORK;

            k1.c_2 v2req = new k1.c_2<>(builder);

            o1.b_2 v2listener = new o1.b_2() {};

            // Enqueue for execution
            v2req.e_2    = 1;
            v2req.o = v2listener;
            p1.b_2.b().a(v2req);
        } catch (Exception e) {
            ErrorReporter.getInstance().recordException(e);
        }

        if (purchaseListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }

        billingClient = purchaseListener != null ? new com.android.billingclient.api.a_2(MainActivity.this, purchaseListener) : new com.android.billingclient.api.a_2(MainActivity.this);

        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
        // AppMetrica is activated with the application context, and activity auto-tracking is
        // turned on for the whole application.
        YandexMetrica.activate(getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(this.getApplication());

        firebaseDeviceId = getSharedPreferences("_", Context.MODE_PRIVATE).getString("fb", null);

        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        // Every launch subscribes to the "all" topic through the same path as subscibeToTopic.
        messaging.i.r(new SubscribeTopicTask("all"));

        // Build Google sign-in options from the defaults
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.k;
        // The options are rebuilt field by field from the defaults so extra scopes can be added;
        // the HashSet drops duplicates, so adding a scope already present changes nothing.
        v3.n_2.h(defaultOptions);
        ArrayList defaultScopes = defaultOptions.b;
        HashSet<Scope> requestedScopes = new HashSet<Scope>(defaultScopes);
        boolean serverAuthCodeRequested = defaultOptions.e;
        boolean forceCodeForRefreshToken = defaultOptions.f;
        boolean idTokenRequested = defaultOptions.d;
        String serverClientId = defaultOptions.g;
        Account account = defaultOptions.c;
        String hostedDomain = defaultOptions.h;
        HashMap extensionMap = GoogleSignInOptions.k(defaultOptions.i);
        String logSessionId = defaultOptions.j;
        requestedScopes.add(GoogleSignInOptions.n);
        requestedScopes.add(GoogleSignInOptions.m);
        requestedScopes.add(GoogleSignInOptions.l);
        if (requestedScopes.contains(GoogleSignInOptions.p)) {
            Scope redundantScope = GoogleSignInOptions.o;
            if (requestedScopes.contains(redundantScope)) {
                requestedScopes.remove(redundantScope);
            }
        }
        if (idTokenRequested && (account == null || !requestedScopes.isEmpty())) {
            requestedScopes.add(GoogleSignInOptions.n);
        }
        GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, new ArrayList<Scope>(requestedScopes), account,
                idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain,
                extensionMap, logSessionId);

        // This is the client shouldOverrideUrlLoading uses for the Google window.
        googleSignInClient = new p3.a_2(MainActivity.this, signInOptions);

        // setContentView must come before every findViewById below.
        setContentView(R.layout.activity_main);

        // Initialize BottomNavigationView and set listener
        bottomNav = findViewById(R.id.bottom_navigation);
        // On a fresh process userId is "0", so the updateBottomMenu call that follows inflates the
        // anonymous menu; once a page reports the user, onPageFinished refreshes it.
        bottomNav.setOnNavigationItemSelectedListener(new r1.l_2(this));

        // Update bottom menu based on current login state
        updateBottomMenu();

        // The agree flag is set to true on every launch, before the helper fields are set.
        SharedPreferences.Editor editor = g9.a_2.b(this).a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        editor.putBoolean("android_rate_is_agree_show_dialog", true);
        editor.apply();

        g9.a_2 helper = g9.a_2.b(this);
        helper.b         = 1;
        helper.c     = 4;
        helper.d = 3;
        helper.e      = false;

        // Store install date.
        Context context = helper.a;
        SharedPreferences preferences = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        // 0 means no install date is stored yet, so only the first launch writes one.
        if (preferences.getLong("android_rate_install_date", 0) == 0) {
            SharedPreferences.Editor editor2 = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            // First install date.
            editor2.putLong("android_rate_install_date", new Date().getTime());
            editor2.apply();
        }

        // Increment launch times
        int launch_times = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0);
        // The launch count goes up by one per onCreate: 0 becomes 1 on the first launch and 2 on
        // the second.
        launch_times++;
        SharedPreferences.Editor editor2 = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        editor2.putInt("android_rate_launch_times", launch_times);
        editor2.apply();

        // Initialize UI elements
        initialLoader = findViewById(R.id.initial_loader);

        progressBar = findViewById(R.id.loader_progress);

        mainWebView = findViewById(R.id.webview);

        // mainWebView gets the primary client; tabs are given AppWebViewClient(false).
        mainWebView.setWebViewClient(new AppWebViewClient(true));

        mainWebView.setWebChromeClient(new AppWebChromeClient());

        WebSettings webSettings = mainWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);

        // enable local and session storage
        webSettings.setDomStorageEnabled(true);

        mainWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Gives the page access to the JS bridge
        mainWebView.addJavascriptInterface(new JsBridge(), "Android");

        // Inject User-Agent here
        String customUA = webSettings.getUserAgentString() + " [LearnHub Android/1.8.5]";
        // Tabs copy this user agent, so the suffix is on every request the site gets from the app.
        webSettings.setUserAgentString(customUA);

        webSettings.setUseWideViewPort(true);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // The main view bypasses the HTTP cache, while tabs use LOAD_DEFAULT.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Lets page media start without a tap; tabs copy this setting.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // Handle deep link or notification link
        Intent launchIntent = this.getIntent();
        String intentUrl = null;
        // Intent is a VIEW
        if (android.content.Intent.ACTION_VIEW.equals(launchIntent.getAction())) {
            intentUrl = launchIntent.getData().toString();
        } else {
            Bundle extras = launchIntent.getExtras();
            if (extras != null && extras.containsKey("intent_url")) {
                intentUrl = extras.getString("intent_url");
            }
        }

        // Load persisted preferences
        SharedPreferences userDetails = PreferenceManager.getDefaultSharedPreferences(this);
        priceChangeNotificationShown = userDetails.getBoolean("price_change_notification_shown", false);
        LanguageManager.language = userDetails.getString("language", null);

        String device_lang = Locale.getDefault().getLanguage();

        // With no saved language, ru, kk and uk devices get ru; any other device language is used
        // if the supported list has it, else en. A de device with de listed gets de, and a ja
        // device without ja gets en.
        if (LanguageManager.language == null) {
            String language = "en";

            if (device_lang.equals("ru") || device_lang.equals("kk") || device_lang.equals("uk")) {
                language = "ru";
            } else if (LanguageManager.languages.has(device_lang)) {
                language = device_lang;
            }

            LanguageManager.setLanguage(MainActivity.this, language);
        } else {
            // A saved language is applied directly to the default Locale and the resources
            // configuration, without calling setLanguage.
            Locale newLocale = new Locale(LanguageManager.language);
            Locale.setDefault(newLocale);

            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(newLocale);

            resources
            .updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        // A deep link that isn't https on the site's host is dropped, so the start page falls back
        // to the site root for the current language, such as /de for de.
        if (intentUrl != null && !isAppUrl(intentUrl)) {
            intentUrl = null;
        }

        if (intentUrl == null) {
            intentUrl = "https://learnhub.example/" + LanguageManager.language;
        }

        mainWebView.loadUrl(intentUrl);

    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onBackPressed() {
        // Back closes the top tab first, then walks mainWebView history, and only then leaves the
        // activity; with two tabs open, two presses return to the main view.
        if (activeTabIndex >= 0) {
            // Handle tab close logic
            closeCurrentTab();
        } else if (mainWebView.canGoBack()) {
            // Go back in WebView history
            mainWebView.goBack();
        } else {
            // Default back behavior: finish Activity / exit app
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        // Runs on every resume, including right after onCreate: p is called on analyticsClient.b()
        // with o0.b_2 code 7, and when billing is on, owned in-app and subscription purchases are
        // queried again and any non-null list goes to handlePurchases, where processedOrders keeps
        // an order from being posted twice.
        super.onResume();

        analyticsClient.b().p(
                new o0.b_2(7, this)
                        );

        if (billingEnabled) {
            // Query InApp:
            j1.h_2.a_2 inappQueryParamsBuilder =
                    new j1.h_2.a_2();
            inappQueryParamsBuilder.a = "inapp";
            j1.h_2 inappQueryParams = inappQueryParamsBuilder.a();

            j1.f_2 inappPurchasesListener = new j1.f_2() {
                @Override
                public final void a(
                        com.android.billingclient.api.BillingResult result,
                        List<Purchase> list) {
                    if (list != null) {
                        handlePurchases(MainActivity.this, list);
                    }
                }
            };
            billingClient.j(inappQueryParams.a, inappPurchasesListener);

            // Query Subscriptions:
            j1.h_2.a_2 subsQueryParamsBuilder =
                    new j1.h_2.a_2();
            subsQueryParamsBuilder.a = "subs";
            j1.h_2 subsQueryParams = subsQueryParamsBuilder.a();

            j1.f_2 subsPurchasesListener = new j1.f_2() {
                @Override
                public final void a(
                        com.android.billingclient.api.BillingResult result,
                        List<Purchase> list) {
                    if (list != null) {
                        handlePurchases(MainActivity.this, list);
                    }
                }
            };
            billingClient.j(subsQueryParams.a, subsPurchasesListener);
        }

    }

    /**
     * Any item but About first removes an AboutFragment found in content_frame; About shows it
     * again, and the other items load a language-prefixed path into #page-wrap of mainWebView
     * through the site's AJAX link script. Returning false for unknown items leaves the selection
     * unchanged.
     */
    public final boolean onNavigationItemSelected(MenuItem item) {

        // Get current language (fallback to "en")
        final String lang = (LanguageManager.language == null)
                ? "en"
                : LanguageManager.language;

        // Close About tab if exists
        if (item.getItemId() != R.id.nav_about) {
            AboutFragment existingAbout = (AboutFragment) p().C(R.id.content_frame);
            if (existingAbout != null) {
                b0_2 fragmentManager = p();

                androidx.fragment.app.a_2 removeAbout = new androidx.fragment.app.a_2(fragmentManager);
                removeAbout.j(existingAbout);
                removeAbout.d();
            }
        }

        switch (item.getItemId()) {

            case R.id.nav_about:
                // About page handled inside fragment
                b0_2 fragmentManager = p();

                androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
                fragmentTransaction.f(R.id.content_frame, new AboutFragment(), null, 2);
                if (!fragmentTransaction.h) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                } else {
                    fragmentTransaction.g = true;
                    fragmentTransaction.i = null;
                    fragmentTransaction.d();

                    return true;
                }

            case R.id.nav_content:
                // ajaxBefore is called on #page-wrap before ajaxLink loads the path into it; with
                // lang "de" this loads /de/content.
                mainWebView.loadUrl("javascript:Drupal.ajax_links_api.ajaxBefore(\"#page-wrap\")");
                mainWebView.loadUrl("javascript:Drupal.ajax_links_api.ajaxLink(\"#page-wrap\", 'https://learnhub.example/" + lang + "/content', false, false)");

                return true;

            case R.id.nav_my_content:
                mainWebView.loadUrl("javascript:Drupal.ajax_links_api.ajaxBefore(\"#page-wrap\")");
                mainWebView.loadUrl("javascript:Drupal.ajax_links_api.ajaxLink(\"#page-wrap\", 'https://learnhub.example/" + lang + "/my-content', false, false)");

                return true;

            case R.id.nav_my_words:
                mainWebView.loadUrl("javascript:Drupal.ajax_links_api.ajaxBefore(\"#page-wrap\")");
                mainWebView.loadUrl("javascript:Drupal.ajax_links_api.ajaxLink(\"#page-wrap\", 'https://learnhub.example/" + lang + "/my-words', false, false)");

                return true;

            case R.id.nav_learn:
                mainWebView.loadUrl("javascript:Drupal.ajax_links_api.ajaxBefore(\"#page-wrap\")");
                mainWebView.loadUrl("javascript:Drupal.ajax_links_api.ajaxLink(\"#page-wrap\", 'https://learnhub.example/" + lang + "/learn', false, false)");

                return true;

            case R.id.nav_premium:
                mainWebView.loadUrl("javascript:Drupal.ajax_links_api.ajaxBefore(\"#page-wrap\")");
                // Slug depends on LANG
                String slug;
                // Slugs must match the list in shouldInterceptRequest so cookies are flushed on
                // the premium page; other languages use the English slug with their own prefix, so
                // nl gives /nl/buy-premium-account.
                switch (lang) {
                    case "ru": slug = "kupit-premium-akkaunt"; break;
                    case "de": slug = "premium-konto-kaufen"; break;
                    case "fr": slug = "acheter-un-compte-premium"; break;
                    case "es": slug = "comprar-cuenta-premium"; break;
                    case "pt": slug = "comprar-uma-conta-premium"; break;
                    case "it": slug = "acquistare-laccount-premium"; break;
                    case "pl": slug = "kup-konto-premium"; break;
                    case "tr": slug = "premium-hesap-satin-alin"; break;
                    default:   slug = "buy-premium-account"; // English and others
                }
                mainWebView.loadUrl("javascript:Drupal.ajax_links_api.ajaxLink(\"#page-wrap\", 'https://learnhub.example/" + lang + "/" + slug + "', false, false)");
                return true;

            default:
                return false;

        }

    }

    private static boolean isAppUrl(String url) {
        Uri uri = Uri.parse(url);
        return "https".equalsIgnoreCase(uri.getScheme()) && "learnhub.example".equalsIgnoreCase(uri.getHost());
    }

    public static void routeUrl(MainActivity activity, String url) {
        // Same content pattern as AppWebViewClient. Non-content site pages post
        // androidx.activity.l_2 with code 8; content pages and any other host post b1_2 with code
        // 11.
        boolean isContentPage = url.matches(".*(/read|/watch|/flow|/chat|/wiki)(?:[/?#].*)?$");

        Runnable runnable;
        if (url.startsWith("https://learnhub.example") && !isContentPage) {
            runnable = new androidx.activity.l_2(8, activity);
        } else {
            runnable = new b1_2(11, activity);
        }

        activity.runOnUiThread(runnable);
    }

}

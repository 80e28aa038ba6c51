/*
 * Tests billing through MainActivity: owned purchases read when billing starts, the one-time price
 * notice, buying through the JavaScript bridge, subscription upgrades, product prices and consume
 * refusals. Before each test the request queue's static field is replaced by one that records
 * every posted URL and wraps each listener to count its answers. After each test it waits until
 * every sent request has been answered, then clears the field. Tests fill the billing client's
 * owned map and fire onPageFinished to start billing.
 */
package com.drameto.anylang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import reporting.ErrorReporter;

/** Owned purchases, buying, product info. */
public class BillingTest extends AppTestBase {
    /**
     * The order endpoint, counted in posted to show that an order is sent only once.
     */
    static final String ORDER = "https://learnhub.example/en/api/commerce/create_order";
    final List<String> posted = new ArrayList<>();
    /**
     * sent counts requests that carried a listener and answers counts that listener's calls, so
     * equal values mean no answer is still pending.
     */
    int sent, answers;
    ActivityController<MainActivity> controller;
    MainActivity activity;
    a_2 client;
    WebView web;
    MainActivity.JsBridge bridge;

    /** Sees each request the app posts, and counts the answers handed back to it. */
    @Before
    public void watchRequests() throws Exception {
        // The field is static, so set is given a null target.
        queue().set(null, new p1.b_2() {
            @Override
            public void a(k1.c_2<?> req) {
                posted.add(req.url);
                o1.a_2 to = req.n;
                // Requests without a listener are recorded but not counted, since no answer would
                // ever arrive to balance them.
                if (to != null) {
                    sent++;
                    req.n = new o1.a_2() {
                        public void a(JSONObject json) {
                            answers++;
                            to.a(json);
                        }

                        public void b(m1.a_2 e) {
                            answers++;
                            to.b(e);
                        }
                    };
                }
                // super.a still handles the request; the wrapper counts each answer and then
                // passes it to the original listener.
                super.a(req);
            }
        });
    }

    @After
    public void drain() throws Exception {
        // Waiting for every answer keeps a late callback from one test from landing in the next,
        // and only then is the watching queue removed.
        await(() -> answers == sent);
        queue().set(null, null);
    }

    static Field queue() throws Exception {
        Field f = p1.b_2.class.getDeclaredField("queue");
        f.setAccessible(true);
        return f;
    }

    /**
     * The token is "t" plus the order id, so order GPA.1 gives token tGPA.1; acknowledged also
     * sets autoRenewing.
     */
    static Purchase purchase(String id, String order, boolean acknowledged) throws Exception {
        return new Purchase("{\"purchaseToken\":\"t" + order + "\",\"productId\":\"" + id + "\",\"orderId\":\""
                + order + "\",\"acknowledged\":" + acknowledged + ",\"autoRenewing\":" + acknowledged + "}");
    }

    void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        client = activity.billingClient;
        web = MainActivity.mainWebView;
        bridge = (MainActivity.JsBridge) shadowOf(web).getJavascriptInterface("Android");
    }

    /** The first page finishes, which starts billing; the store holds the given purchases. */
    void beginBilling(Purchase... held) throws Exception {
        // An acknowledged purchase is filed under subs and an unacknowledged one under inapp, each
        // replacing any list already stored for that type.
        for (Purchase p : held) client.owned.put(p.c.optBoolean("acknowledged") ? "subs" : "inapp", List.of(p));
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://learnhub.example/en");
        await(() -> activity.billingEnabled);
    }

    void grantBuyIntent() {
        client.buyIntent = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
    }

    static boolean logged(String msg) {
        return ShadowLog.getLogsForTag("AppMetrica").stream().anyMatch(l -> l.msg.equals(msg));
    }

    @Test
    public void purchaseGoesThroughPriceNoticeOrderConsumptionAndReload() throws Exception {
        open();
        beginBilling(purchase("premium_month", "GPA.1", true));
        await(() -> answers == 1);
        // The notice is sent and its preference flag set, and noticeShownOnceAcrossLaunches relies
        // on that flag.
        assertEquals("javascript:show_price_change_notification(\"Premium, 1 month\", \"299 RUB\", \"349 RUB\", 'en')",
                lastUrl());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean("price_change_notification_shown", false));

        grantBuyIntent();
        bridge.startGoogleBilling("premium_lifetime", "42");
        idle();
        // Once a buy intent has been granted, starting billing opens the billing proxy activity.
        assertEquals(ProxyBillingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Purchase bought = purchase("premium_lifetime", "GPA.2", false);
        client.owned.put("inapp", List.of(bought));
        // Pause and resume bring the activity back from the purchase screen, and the wait ends
        // once the bought item is gone from the owned list.
        controller.pause().resume();
        await(() -> client.owned.get("inapp").isEmpty());
        // The server holds exactly one order, keyed by its order id GPA.2.
        assertEquals(Map.of("GPA.2", bought.a), server.orders);
        assertTrue(lastUrl(), lastUrl().contains("ajaxLink(\"#page-wrap\", 'https://portal.example/en/my-content'"));
        assertTrue(logged("event Android Purchase {\"price\":\"4990000000\"}"));

        // The store lists the answered order again: it is not posted a second time.
        client.owned.put("inapp", List.of(bought));
        controller.pause().resume();
        idle();
        assertEquals(1, Collections.frequency(posted, ORDER));
    }

    @Test
    public void noticeShownOnceAcrossLaunches() throws Exception {
        open();
        beginBilling(purchase("premium_month", "GPA.1", true));
        await(() -> answers == 1);
        // The second activity shares the saved preferences, and answers keeps a running total, so
        // this launch waits for a total of 2.
        open();
        beginBilling(purchase("premium_month", "GPA.1", true));
        await(() -> answers == 2);
        assertFalse(lastUrl().contains("show_price_change_notification"));
    }

    @Test
    public void buyingRefusedByStoreOrWithBillingOff() throws Exception {
        open();
        // Before beginBilling the call is refused with a toast and a recorded exception.
        bridge.startGoogleBilling("premium_month", "42");
        assertEquals(activity.getString(R.string.something_wrong_with_billing), ShadowToast.getTextOfLatestToast());
        assertEquals("Billing is off during payment.", ErrorReporter.getInstance().recorded.get(0).getMessage());

        // With billing on but no buy intent granted, the launch is refused: one refusal entry is
        // logged and no activity is started.
        beginBilling();
        bridge.startGoogleBilling("premium_month", "42");
        idle();
        assertTrue(logged("event Launched Billing Android {\"price\":\"299000000\"}"));
        assertEquals("premium_month", client.lastBuy.sku);
        var refusal = client.f.entries.get(0);
        assertEquals(List.of(3, 2, 3), List.of(refusal.reason, refusal.operation, refusal.result.a));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void subscriptionUpgradeCarriesOldToken() throws Exception {
        MainActivity.userId = "42";
        open();
        beginBilling(purchase("premium_month", "GPA.1", true));
        // The subscription info request lets the activity take up the owned month's token, tGPA.1,
        // before the upgrade is bought.
        bridge.updateProductInfo("[\"premium_month\",\"premium_year\"]", "subs");
        await(() -> "tGPA.1".equals(activity.purchaseToken));
        grantBuyIntent();
        bridge.startGoogleBilling("premium_year", "42");
        idle();
        // The upgrade's extras carry both a proration mode and the old purchase's token.
        assertEquals(2, client.lastBuy.extras.getInt("prorationMode"));
        assertEquals("tGPA.1", client.lastBuy.extras.getString("oldSkuPurchaseToken"));
        assertEquals(ProxyBillingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void productInfoKeptAndPageToldPrice() throws Exception {
        open();
        beginBilling();
        bridge.updateProductInfo("[\"premium_lifetime\"]", "inapp");
        idle();
        // Two forms are checked: the stored pair of id and raw price, and the formatted price text
        // sent to the page.
        assertEquals(List.of(List.of("premium_lifetime", "4990000000")), activity.inAppProducts);
        assertEquals("javascript:update_product_price(\"premium_lifetime\", \"4 990,00 ₽\")", lastUrl());
    }

    @Test
    public void consumeRefusalsLoggedWithCodes() throws Exception {
        MainActivity.userId = "42";
        open();
        activity.purchaseListener.a(null, List.of(purchase("premium_lifetime", "GPA.1", false)));
        await(() -> client.f.entries.size() == 1);
        beginBilling();
        // The first listener call comes before billing starts and the second after it with l
        // cleared, and each adds one refusal entry.
        client.l = false;
        activity.purchaseListener.a(null, List.of(purchase("premium_lifetime", "GPA.2", false)));
        await(() -> client.f.entries.size() == 2);
        // Each entry is written as its reason followed by its result code.
        assertEquals(List.of("2 -1", "27 -2"), client.f.entries.stream().map(e -> e.reason + " " + e.result.a).toList());
    }
}

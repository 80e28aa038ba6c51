// Stand-in for Play Billing's BillingClient (outside code): connects, answers from the catalogue,
// owns nothing and refuses every buy intent unless a test's own call says otherwise.
package com.android.billingclient.api;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import billing.BillingLogger;
import billing.BuyIntentCallable;

public final class a_2 {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "billing");
        t.setDaemon(true);
        return t;
    });
    private static final JSONArray CATALOGUE = catalogue();

    public final String b = "stand-in";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e_2;
    public final BillingLogger f = new BillingLogger();
    /** Store features: subscriptions, extra params, pending purchases, offer tokens, package names, multi-item, product details, alternative billing. */
    public boolean i = true, k = true, l = true, n = true, o = true, p = true, q = true, s;
    public final j1.g_2 purchasesListener;
    /** Test hooks: owned purchases by type ("inapp", "subs"), a granted buy intent, the last buy-intent request. */
    public final Map<String, List<Purchase>> owned = new HashMap<>();
    public PendingIntent buyIntent;
    public BuyIntentCallable lastBuy;
    private boolean ready;

    public a_2(Context context, j1.g_2 listener) {
        e_2 = context;
        purchasesListener = listener;
    }

    public a_2(Context context) {
        this(context, null);
    }

    public boolean b() {
        return ready;
    }

    /** startConnection: connects and answers OK on the main thread. */
    public void e(j1.b_2 listener) {
        c.post(() -> {
            ready = true;
            listener.d(e.a);
        });
    }

    /** queryPurchasesAsync: the owned purchases of that type. */
    public void j(String type, j1.f_2 listener) {
        ArrayList<Purchase> list = new ArrayList<>(owned.getOrDefault(type, List.of()));
        c.post(() -> listener.a(e.a, list));
    }

    /** querySkuDetailsAsync: the catalogue's products of that type and id, in the order asked. */
    public void d(d_2 params, j1.i_2 listener) {
        ArrayList<SkuDetails> list = new ArrayList<>();
        for (String id : params.b) {
            for (int x = 0; x < CATALOGUE.length(); x++) {
                JSONObject product = CATALOGUE.optJSONObject(x);
                if (id.equals(product.optString("productId")) && product.optString("type").equals(params.a)) {
                    list.add(new SkuDetails(product));
                }
            }
        }
        c.post(() -> listener.a(e.a, list));
    }

    /** Runs the task in the background; onTimeout runs on handler if it is not done in time. Null when not connected. */
    public Future<?> i(Callable<?> task, long timeout, Runnable onTimeout, Handler handler) {
        if (!ready) {
            return null;
        }
        Future<?> future = POOL.submit(task);
        if (onTimeout != null) {
            handler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeout);
        }
        return future;
    }

    public Handler f() {
        return c;
    }

    /** The result for a call that could not be started. */
    public BillingResult g() {
        return e.l;
    }

    private static JSONArray catalogue() {
        try (InputStream in = a_2.class.getResourceAsStream("/billing/catalogue.json")) {
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception missing) {
            return new JSONArray();
        }
    }
}

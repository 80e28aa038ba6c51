package com.drameto.anylang;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.BillingResult;

/**
 * The billing connection's result: when it is OK, billing is on and the owned purchases are
 * queried.
 */
public final class BillingSetupListener implements j1.b_2 {
    public final MainActivity activity;
    public final a_2 billingClient;

    public BillingSetupListener(MainActivity activity, a_2 billingClient) {
        this.activity = activity;
        this.billingClient = billingClient;
    }

    @Override
    public final void d(BillingResult result) {
        if (result.a == 0) {
            activity.billingEnabled = true;
            billingClient.j("inapp", new InAppPurchasesListener(activity));
            billingClient.j("subs", new SubsPurchasesListener(activity));
        }
    }

    @Override
    public final void b() {
        activity.billingEnabled = false;
    }
}

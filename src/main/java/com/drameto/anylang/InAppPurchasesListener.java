/*
 * Passes the owned purchases from a billing query, with the activity, to
 * MainActivity.handlePurchases; the result code is not read.
 */
package com.drameto.anylang;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingResult;

import java.util.List;

/** Owned in-app purchases go to handlePurchases. */
public class InAppPurchasesListener implements j1.f_2 {
    public final MainActivity activity;

    public InAppPurchasesListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(BillingResult result, List<Purchase> purchases) {
        // A null list is dropped here instead of being passed on.
        if (purchases != null) {
            MainActivity.handlePurchases(activity, purchases);
        }
    }
}

package com.drameto.anylang;

/** Owned subscriptions go to handlePurchases, as in-app purchases do. */
public final class SubsPurchasesListener extends InAppPurchasesListener {
    public SubsPurchasesListener(MainActivity activity) {
        super(activity);
    }
}

/*
 * Implements j1.b_2 with two empty methods, so any BillingResult given to d is ignored.
 */
package com.drameto.anylang;

public final class BillingListenerStub implements j1.b_2 {
    @Override
    public void d(com.android.billingclient.api.BillingResult billingResult) {
    }

    @Override
    public void b() {
    }
}

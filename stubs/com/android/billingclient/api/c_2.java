// Stand-in name for Play Billing's BillingResult: see BillingResult.
package com.android.billingclient.api;

public class c_2 extends BillingResult {
    public c_2(int code, String message) {
        a = code;
        b = message;
    }
}

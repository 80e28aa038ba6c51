// Stand-in for Play Billing's BillingResult (outside code): a = response code, b = debug message.
package com.android.billingclient.api;

public class BillingResult {
    public int a;
    public String b;

    public BillingResult() {
    }

    public BillingResult(int code, String message) {
        a = code;
        b = message;
    }
}

// Stand-in for Play Billing's table of fixed results (outside code).
package com.android.billingclient.api;

/**
 * Only these ten of the billing library's fixed results exist in this stub.
 */
public final class e {
    public static final BillingResult a = new BillingResult(0, "");
    public static final BillingResult b = new BillingResult(-2, "Client does not support pending purchases.");
    public static final BillingResult h = new BillingResult(-2, "Client does not support extra params.");
    public static final BillingResult i = new BillingResult(5, "Invalid purchase token.");
    public static final BillingResult l = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult m = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult n = new BillingResult(-2, "Client does not support subscriptions.");
    public static final BillingResult p = new BillingResult(-2, "Client does not support multi-item purchases.");
    public static final BillingResult q = new BillingResult(-2, "Client does not support offer id token.");
    public static final BillingResult r = new BillingResult(-2, "Client does not support ProductDetails.");
}

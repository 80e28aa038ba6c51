// Stand-in for Play Billing's table of fixed results (outside code).
package com.android.billingclient.api;

public final class e {
    public static final c_2 a = new c_2(0, "");
    public static final c_2 b = new c_2(-2, "Client does not support pending purchases.");
    public static final c_2 h = new c_2(-2, "Client does not support extra params.");
    public static final c_2 i = new c_2(5, "Invalid purchase token.");
    public static final c_2 l = new c_2(-1, "Service connection is disconnected.");
    public static final c_2 m = new c_2(-3, "Timeout communicating with service.");
    public static final c_2 n = new c_2(-2, "Client does not support subscriptions.");
    public static final c_2 p = new c_2(-2, "Client does not support multi-item purchases.");
    public static final c_2 q = new c_2(-2, "Client does not support offer id token.");
    public static final c_2 r = new c_2(-2, "Client does not support ProductDetails.");
}

// Stand-in for Play Billing's SkuDetailsParams and its builder (outside code): a = type, b = SKU ids.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class d_2 {
    public String a;
    public ArrayList<String> b;

    public static final class a_2 {
        public String a;
        public ArrayList<String> b;

        public d_2 a() {
            d_2 params = new d_2();
            params.a = a;
            params.b = b;
            return params;
        }
    }
}

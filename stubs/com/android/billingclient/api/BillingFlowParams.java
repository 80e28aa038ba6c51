// Stand-in for Play Billing's BillingFlowParams (outside code): plain fields that SkuDetailsListener fills.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.f4_2;

import java.util.ArrayList;

public final class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public SubscriptionUpdateParams d;
    public f4_2 e;
    public ArrayList<SkuDetails> f;
    public boolean g;

    public static final class ProductDetailsParams {
    }

    /** a = old purchase token, b = original external transaction id, c and d = proration modes. */
    public static final class SubscriptionUpdateParams {
        public String a;
        public String b;
        public int c;
        public int d;

        public static final class Builder {
            public String a;
            public String b;
            public boolean c;
            public int d;
            public int e;

            public SubscriptionUpdateParams build() {
                SubscriptionUpdateParams params = new SubscriptionUpdateParams();
                params.a = a;
                params.b = b;
                params.c = d;
                params.d = e;
                return params;
            }
        }
    }
}

// Stand-in for Play Billing's SkuDetails (outside code): b is the product's JSON.
package com.android.billingclient.api;

import org.json.JSONObject;

public final class SkuDetails {
    public final JSONObject b;

    public SkuDetails(JSONObject json) {
        b = json;
    }

    public long getPriceAmountMicros() {
        return b.optLong("price_amount_micros");
    }

    public String getSku() {
        return b.optString("productId");
    }

    public String getType() {
        return b.optString("type");
    }
}

/*
 * Runnable that sends one product's price to the page in the main WebView as a single JavaScript
 * call.
 */
package com.drameto.anylang;

import com.android.billingclient.api.SkuDetails;

import org.json.JSONObject;

/** Tells the page one product's price text: javascript:update_product_price("id", "price"). */
public final class ProductInfoUpdater implements Runnable {
    public final SkuDetails skuDetails;
    public final String skuId;

    public ProductInfoUpdater(j1.i_2 listener, SkuDetails skuDetails, String skuId) {
        this.skuDetails = skuDetails;
        this.skuId = skuId;
    }

    @Override
    public final void run() {
        // JSONObject.quote wraps each value in double quotes and escapes quotes and backslashes
        // inside it, so an id or price holding a quote cannot end the string early.
        MainActivity.mainWebView.loadUrl("javascript:update_product_price(" + JSONObject.quote(skuId) + ", "
                + JSONObject.quote(skuDetails.b.optString("price")) + ")");
    }
}

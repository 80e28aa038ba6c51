// Stand-in name for Play Billing's SkuDetailsResponseListener: see j1.i_2.
package billing;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

public interface SkuDetailsCallback extends j1.i_2 {
    /**
     * Raw ArrayList, unlike the library's List<SkuDetails> parameter.
     */
    void onSkuDetailsResult(BillingResult result, ArrayList skuDetailsList);

    @Override
    default void a(BillingResult result, ArrayList skuDetailsList) {
        onSkuDetailsResult(result, skuDetailsList);
    }
}

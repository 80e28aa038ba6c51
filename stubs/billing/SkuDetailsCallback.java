// Stand-in name for Play Billing's SkuDetailsResponseListener: see j1.i_2.
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.c_2;

import java.util.ArrayList;

public interface SkuDetailsCallback extends j1.i_2 {
    void onSkuDetailsResult(BillingResult result, ArrayList skuDetailsList);

    @Override
    default void a(c_2 result, ArrayList skuDetailsList) {
        onSkuDetailsResult(result, skuDetailsList);
    }
}

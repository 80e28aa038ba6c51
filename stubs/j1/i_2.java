// Stand-in for Play Billing's SkuDetailsResponseListener (outside code).
package j1;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

public interface i_2 {
    void a(BillingResult result, ArrayList skuDetailsList);
}

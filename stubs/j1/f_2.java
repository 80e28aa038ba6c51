// Stand-in for Play Billing's PurchasesResponseListener (outside code).
package j1;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface f_2 {
    void a(BillingResult result, List<Purchase> purchases);
}

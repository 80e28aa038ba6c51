// Stand-in for Play Billing's BillingClientStateListener (outside code): d = setup finished, b = disconnected.
package j1;

import com.android.billingclient.api.BillingResult;

public interface b_2 {
    void d(BillingResult result);

    void b();
}

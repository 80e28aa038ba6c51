// Stand-in for Play Billing's BillingClientStateListener (outside code): d = setup finished, b = disconnected.
package j1;

import com.android.billingclient.api.c_2;

public interface b_2 {
    void d(c_2 result);

    void b();
}

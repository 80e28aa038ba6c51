// Stand-in for Play Billing's SkuDetailsResponseListener (outside code).
package j1;

import com.android.billingclient.api.c_2;

import java.util.ArrayList;

public interface i_2 {
    void a(c_2 result, ArrayList skuDetailsList);
}

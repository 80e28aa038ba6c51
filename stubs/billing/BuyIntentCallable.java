// Stand-in for the billing library's buy-intent request (outside code): the store refuses (code 3) unless a
// test granted client.buyIntent; the request is kept in client.lastBuy.
package billing;

import android.os.Bundle;

import com.android.billingclient.api.a_2;

import java.util.concurrent.Callable;

public class BuyIntentCallable implements Callable<Bundle> {
    private final a_2 client;
    public final String sku;
    public final String type;
    public final Bundle extras;

    public BuyIntentCallable(a_2 client, String sku, String type, int apiVersion) {
        this(client, sku, type, (Bundle) null);
    }

    BuyIntentCallable(a_2 client, String sku, String type, Bundle extras) {
        this.client = client;
        this.sku = sku;
        this.type = type;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        client.lastBuy = this;
        Bundle answer = new Bundle();
        if (client.buyIntent == null) {
            answer.putInt("RESPONSE_CODE", 3);
            answer.putString("DEBUG_MESSAGE", "Billing is unavailable: no purchase is made here.");
        } else {
            answer.putInt("RESPONSE_CODE", 0);
            answer.putParcelable("BUY_INTENT", client.buyIntent);
        }
        return answer;
    }
}

// Stand-in for the billing library's buy-intent request with extra parameters (outside code): see BuyIntentCallable.
package billing;

import android.os.Bundle;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.a_2;

public final class ExtraParamsBuyIntentCallable extends BuyIntentCallable {
    public ExtraParamsBuyIntentCallable(a_2 client, int apiVersion, String sku, String type, BillingFlowParams params, Bundle extras) {
        super(client, sku, type, extras);
    }
}

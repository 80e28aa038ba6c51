// Stand-in for the billing library's log-entry factory (outside code).
package logging;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.d3_2;

public final class BillingLogEvents {
    public static d3_2 create(int reason, int operation, BillingResult result) {
        return new d3_2(reason, operation, result);
    }
}

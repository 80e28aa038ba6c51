// Stand-in for the billing library's result poster (outside code): hands a result to the purchases listener.
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.a_2;

public final class BillingResultTask implements Runnable {
    private final a_2 client;
    private final BillingResult result;

    public BillingResultTask(a_2 client, int kind, BillingResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        client.purchasesListener.a(result, null);
    }
}

// Stand-in for the billing library's consume request (outside code): the purchase with that token is no longer
// owned, and the listener hears OK on the main thread.
package billing;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.e;

import java.util.concurrent.Callable;

public final class ConsumeTask implements Callable<Void> {
    private final a_2 client;
    private final ConsumeRequest request;
    private final j1.b_2 listener;

    public ConsumeTask(a_2 client, ConsumeRequest request, j1.b_2 listener, int attempt) {
        this.client = client;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.c.post(() -> {
            client.owned.replaceAll((type, list) -> list.stream().filter(p -> !request.purchaseToken.equals(p.a())).toList());
            listener.d(e.a);
        });
        return null;
    }
}

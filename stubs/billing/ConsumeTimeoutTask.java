// Stand-in for the billing library's consume timeout (outside code): the listener hears the timeout result.
package billing;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.e;

public final class ConsumeTimeoutTask implements Runnable {
    private final j1.b_2 listener;

    public ConsumeTimeoutTask(a_2 client, int attempt, j1.b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.d(e.m);
    }
}

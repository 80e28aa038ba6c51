// Stand-in for the Facebook SDK's login callback (outside code): a login result for its listener.
package u2;

import android.content.Intent;

import listeners.ResultListener;
import results.CallbackResult;

public final class s_2 implements k2.d_2.a_2 {
    private final u_2 loginManager;
    private final ResultListener<CallbackResult> listener;

    public s_2(u_2 loginManager, ResultListener<CallbackResult> listener) {
        this.loginManager = loginManager;
        this.listener = listener;
    }

    @Override
    public void a(Intent data, int resultCode) {
        loginManager.c(data, resultCode, listener);
    }
}

// Stand-in for the Facebook SDK's static login callback (outside code): a login result with no
// listener, which only keeps the access token.
package u2;

import android.content.Intent;

public final class t_2 implements k2.d_2.a_2 {
    private final u_2 loginManager;

    public t_2(u_2 loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public void a(Intent data, int resultCode) {
        loginManager.c(data, resultCode, null);
    }
}

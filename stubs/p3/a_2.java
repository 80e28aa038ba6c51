// Stand-in for the Google sign-in client (outside code): keeps its context and options; signs in
// through the plain sign-in intent (mode 2) and only logs a sign-out, as it keeps no account.
package p3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class a_2 {
    public final Context a;
    public final GoogleSignInOptions d;

    public a_2(Activity activity, GoogleSignInOptions options) {
        a = activity;
        d = options;
    }

    public int d() {
        return 2;
    }

    public void c() {
        q3.g_2.a.a("Signing out", new Object[0]);
    }
}

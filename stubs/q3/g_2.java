// Stand-in for the Google sign-in helper (outside code): its logger and the sign-in intent, a
// plain action whose result Intent carries a GoogleSignInAccount under "googleSignInAccount"
// (or a Status under "googleSignInStatus").
package q3;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class g_2 {
    public static final y3.a_2 a = new y3.a_2("GoogleSignIn");

    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}

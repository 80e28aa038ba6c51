// Stand-in for the Google sign-in result (outside code): an account or none, and its Status.
package p3;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class b_2 {
    public final Status a;
    public final GoogleSignInAccount b;

    public b_2(GoogleSignInAccount account, Status status) {
        a = status;
        b = account;
    }
}

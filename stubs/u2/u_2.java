// Stand-in for the Facebook SDK's login manager (outside code): the login settings, and the login
// result read from the login screen's result Intent: RESULT_OK with an "id" extra (and "email") is
// a success whose access token carries them, RESULT_CANCELED a cancel, anything else an error.
package u2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Map;

import listeners.ResultListener;
import results.CallbackResult;

public final class u_2 {
    public static final String h = "FacebookLogin";
    private static final u_2 INSTANCE = new u_2();

    /** Login behaviour (1 = native with fallback), default audience (3 = friends), auth type, target app (1 = facebook). */
    public final int a = 1;
    public final int b = 3;
    public final String d = "rerequest";
    public final int e_2 = 1;

    public static u_2 a() {
        return INSTANCE;
    }

    public static void b(Context context, int code, Map<String, String> extras, Exception error, boolean wasLoginActivityTried, n_2.d_2 request) {
        Log.w(h, "Login failed (" + code + ")", error);
    }

    void c(Intent data, int resultCode, ResultListener<CallbackResult> listener) {
        String id = data == null ? null : data.getStringExtra("id");
        if (resultCode == Activity.RESULT_OK && id != null) {
            com.facebook.a_2 token = new com.facebook.a_2(id, data.getStringExtra("email"));
            com.facebook.a_2.current = token;
            if (listener != null) listener.onSuccess(new CallbackResult(token));
        } else if (listener != null && resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
        } else if (listener != null) {
            listener.onError(new r1.m_2("Facebook login failed: result " + resultCode + " without a user id"));
        }
    }

    public static final class a_2 {
        /** Whether a permission asks to publish or manage, not to read. */
        public static boolean a(String permission) {
            return permission != null && (permission.startsWith("publish") || permission.startsWith("manage"));
        }
    }

    /** The login logger's factory; it keeps the application context for com.facebook.e. */
    public static final class b_2 {
        public static final b_2 a = new b_2();

        public r_2 a(Context context) {
            if (context == null) return null;
            com.facebook.e.c = context.getApplicationContext();
            return new r_2();
        }
    }
}

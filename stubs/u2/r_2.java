// Stand-in for the Facebook SDK's login logger (outside code): logs login events with their params.
package u2;

import android.os.Bundle;
import android.util.Log;

public final class r_2 {
    public final b_2 b = new b_2();
    /** The SDK version named in events: none here. */
    public String c;

    public static final class a_2 {
        public static Bundle a(String loginId) {
            Bundle bundle = new Bundle();
            bundle.putString("login_id", loginId);
            bundle.putLong("timestamp_ms", System.currentTimeMillis());
            return bundle;
        }
    }

    public static final class b_2 {
        public void a(Bundle params, String event) {
            Log.d(u_2.h, event + " " + params);
        }
    }
}

// Stand-in for the Facebook SDK's crash shield (outside code): an object that once threw is
// skipped from then on; the throwable is logged.
package p2;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class a_2 {
    private static final Set<Object> crashed = Collections.synchronizedSet(new HashSet<>());

    public static boolean b(Object obj) {
        return crashed.contains(obj);
    }

    public static void a(Object obj, Throwable th) {
        crashed.add(obj);
        Log.w("CrashShield", "Disabled after a failure", th);
    }
}

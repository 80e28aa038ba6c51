// Stand-in for the Facebook SDK's callback manager (outside code): callbacks by request code, this
// manager's own (a) and the static ones (c, guarded by b).
package k2;

import android.content.Intent;

import java.util.HashMap;

public final class d_2 {
    public static final b_2 b = new b_2();
    public static final HashMap<Integer, a_2> c = new HashMap<>();

    public final HashMap<Integer, a_2> a = new HashMap<>();

    public interface a_2 {
        void a(Intent data, int resultCode);
    }

    public static final class b_2 {
    }
}

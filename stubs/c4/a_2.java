// Stand-in for the Play services exception helper (outside code).
package c4;

import com.google.android.gms.common.api.Status;

public final class a_2 {
    public static t3.b_2 k(Status status) {
        return new t3.b_2(status);
    }
}

// Stand-in for the analytics library's client component (outside code).
package e6;

import com.google.android.gms.internal.measurement.o4_2;

public final class n_2 {
    public final o4_2 a;

    public n_2(o4_2 a) {
        this.a = a;
    }
}

// Stand-in for the HTTP client: its cache and its connect (y), read (z) and write (A) timeouts in ms.
package ca;

public class w_2 {
    public final c_2 j;
    public final int y, z, A;

    public w_2() {
        j = null;
        y = z = A = 10000;
    }

    public w_2(b_2 b) {
        j = b.j;
        y = b.y;
        z = b.z;
        A = b.A;
    }

    public static class b_2 {
        public c_2 j;
        public Object k;
        public int y, z, A;

        public b_2(w_2 base) {
            j = base.j;
            y = base.y;
            z = base.z;
            A = base.A;
        }
    }
}

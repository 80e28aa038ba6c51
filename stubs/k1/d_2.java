// Stand-in for the networking library's response holder: a = result, b = error, c = raw response.
package k1;

import okhttp3.Response;

public class d_2 {
    public final Object a;
    public final m1.a_2 b;
    public Response c;

    public d_2(Object result) {
        a = result;
        b = null;
    }

    public d_2(m1.a_2 error) {
        a = null;
        b = error;
    }
}

// Stand-in for the networking library's error parser: an error status becomes the error's code.
package q1;

public class b_2 {
    public static m1.a_2 b(m1.a_2 err, k1.c_2<?> req, int code) {
        err.b = code;
        err.c = "responseFromServerError";
        return err;
    }
}

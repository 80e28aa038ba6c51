// Stand-in for the networking library's clean-up: releases a response's connection.
package a4;

import ca.d0_2;

public class b_2 {
    public static void p(k1.c_2<?> req, d0_2 resp) {
        if (resp != null) {
            resp.d.disconnect();
        }
    }
}

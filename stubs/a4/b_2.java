// Stand-in for the networking library's clean-up: releases a response's connection.
package a4;

import okhttp3.Response;

public class b_2 {
    public static void p(k1.c_2<?> req, Response resp) {
        if (resp != null) {
            resp.close();
        }
    }
}

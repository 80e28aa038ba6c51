// Stand-in for the Facebook SDK's access token (outside code): the user id (a) and email (b) that the
// login result carried; the last one is the current token.
package com.facebook;

public final class a_2 {
    public static a_2 current;

    public final String a;
    public final String b;

    public a_2(String userId, String email) {
        a = userId;
        b = email;
    }

    public static final class b_2 {
        public static boolean c() {
            return current != null;
        }
    }
}

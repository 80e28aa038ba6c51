// Stand-in for the Facebook SDK's settings (outside code): the application context, kept by the
// login logger's factory (u2.u_2.b_2) before use, and the app id.
package com.facebook;

import android.content.Context;

public final class e {
    public static Context c;

    public static Context a() {
        return c;
    }

    public static String b() {
        return "0";
    }
}

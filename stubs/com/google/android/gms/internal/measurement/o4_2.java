// Stand-in for the analytics library's measurement service (outside code): makes the one client.
package com.google.android.gms.internal.measurement;

import android.content.Context;

public final class o4_2 {
    public final Context context;
    private e6.b_2 client;

    public o4_2(Context context) {
        this.context = context;
    }

    public synchronized Object c() {
        if (client == null) client = new e6.b_2(context);
        return client;
    }
}

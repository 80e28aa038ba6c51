// Stand-in for the billing library's internal list (outside code); b is the empty one.
package com.google.android.gms.internal.play_billing;

public final class f4_2 extends d4_2 {
    public static final f4_2 b = new f4_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException(index);
    }

    @Override
    public int size() {
        return 0;
    }
}

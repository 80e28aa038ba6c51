// Stand-in for the billing library's internal empty-list holder (outside code).
package com.google.android.gms.internal.play_billing;

public final class b_2 {
    public static final f4_2 e = f4_2.b;
}

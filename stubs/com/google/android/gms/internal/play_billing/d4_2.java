// Stand-in for the billing library's internal immutable list type (outside code).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public abstract class d4_2 extends AbstractList<Object> {
}

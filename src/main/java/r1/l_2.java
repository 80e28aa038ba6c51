package r1;

import com.drameto.anylang.MainActivity;

/** The bottom bar's listener, handing the item to the activity: o0.b_2 in mode 8. */
public final class l_2 extends o0.b_2 {
    public l_2(MainActivity activity) {
        super(8, activity);
    }
}

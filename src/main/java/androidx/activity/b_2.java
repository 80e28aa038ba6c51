package androidx.activity;

import com.drameto.anylang.MainActivity;

/** Mode 10: refreshes the bottom menu of the activity held in target. */
public final class b_2 implements Runnable {
    public final int mode;
    public final Object target;

    public b_2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        ((MainActivity) target).updateBottomMenu();
    }
}

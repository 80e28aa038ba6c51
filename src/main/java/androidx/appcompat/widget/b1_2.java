package androidx.appcompat.widget;

import android.view.View;

import com.drameto.anylang.MainActivity;

/** Mode 11: hides the bottom bar of the activity held in target. */
public final class b1_2 implements Runnable {
    public final int mode;
    public final Object target;

    public b1_2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        ((MainActivity) target).bottomNav.setVisibility(View.GONE);
    }
}

package androidx.activity;

import android.view.View;

import com.drameto.anylang.MainActivity;

/**
 * Mode 7: end of a reused tab's fade-in, its WebView shown. Mode 8: shows the activity's bottom
 * bar.
 */
public final class l_2 implements Runnable {
    public final int mode;
    public final Object target;

    public l_2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        if (mode == 7) {
            ((MainActivity.WebTab) target).webView.setAlpha(1f);
        } else {
            ((MainActivity) target).bottomNav.setVisibility(View.VISIBLE);
        }
    }
}

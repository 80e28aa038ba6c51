package androidx.activity;

import android.webkit.WebView;

import com.drameto.anylang.MainActivity;

/**
 * Mode 5: end of a tab's fade-in, the WebView in target shown. Mode 6: closes all tabs of the
 * activity in target.
 */
public final class h_2 implements Runnable {
    public final int mode;
    public final Object target;

    public h_2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        if (mode == 5) {
            ((WebView) target).setAlpha(1f);
        } else {
            MainActivity.closeAllTabs((MainActivity) target);
        }
    }
}

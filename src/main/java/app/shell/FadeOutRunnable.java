/*
 * Runnable that takes a tab's overlay layout off the activity's content frame in two timed steps,
 * with a fresh instance for each step. The fade and the delayed post both last 200 ms, so removal
 * runs once the animation has ended. new Handler() binds to the calling thread's looper, so mode 0
 * must run on a thread that has one, such as the main thread.
 */
package app.shell;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.widget.FrameLayout;

import com.drameto.anylang.MainActivity;
import com.drameto.anylang.MainActivity.WebTab;

public final class FadeOutRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public final WebTab overlay;

    public FadeOutRunnable(MainActivity mainActivity, WebTab overlayHolder, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
        this.overlay = overlayHolder;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        WebTab overlayHolder = this.overlay;

        // Mode 0 fades the overlay out and schedules mode 1, which detaches it.
        switch (mode) {
            case 0:
                ObjectAnimator.ofFloat(overlayHolder.layout, "alpha", 1.0F, 0.0F).setDuration(200L).start();
                new Handler().postDelayed(new FadeOutRunnable(mainActivity, overlayHolder, 1), 200L);
                break;
            // Every mode other than 0 lands here, not only 1.
            default:
                ((FrameLayout) mainActivity.findViewById(android.R.id.content)).removeView(overlayHolder.layout);
                // Full opacity is restored after removal so the same layout is visible when it is
                // added again.
                overlayHolder.layout.setAlpha(1.0F);
                break;
        }
    }
}

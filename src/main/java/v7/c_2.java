/*
 * Runnable that closes the current tab of the MainActivity it holds, vibrating for 50 ms first
 * when its flag is set.
 */
package v7;

import android.content.Context;
import android.os.Vibrator;

import com.drameto.anylang.MainActivity;

/** Mode 2: closes the activity's current tab, with a short vibration when asked. */
public final class c_2 implements Runnable {
    public final Object activity;
    public final boolean vibrate;
    public final int mode;

    public c_2(Object activity, boolean vibrate, int mode) {
        this.activity = activity;
        this.vibrate = vibrate;
        this.mode = mode;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = (MainActivity) this.activity;
        // The vibration happens before the tab closes, and the mode field plays no part in run.
        if (vibrate) {
            ((Vibrator) mainActivity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(50L);
        }
        mainActivity.closeCurrentTab();
    }
}

package app.shell;

import com.drameto.anylang.MainActivity;

import listeners.ResultListener;
import results.CallbackResult;

/**
 * Keeps the MainActivity passed in; the reference is final.
 */
public final class ActivityCallback implements ResultListener<CallbackResult> {
    public final MainActivity activity;
    public ActivityCallback(MainActivity activity) {
        this.activity = activity;
    }
}

/*
 * Receives the result of a Facebook login started from MainActivity. On success it passes the
 * access token and a ProfileCallback wrapping this object to com.facebook.f_2 and calls its a();
 * cancellation and errors are only recorded through ErrorReporter.
 */
package app.shell;

import com.drameto.anylang.MainActivity;

import listeners.ResultListener;
import reporting.ErrorReporter;
import results.CallbackResult;

public final class ActivityCallback implements ResultListener<CallbackResult> {
    /**
     * Kept public so ProfileCallback can reach MainActivity.socialLogin through this callback.
     */
    public final MainActivity activity;
    public ActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    /** Logged in: requests the profile, whose answer (ProfileCallback) signs in to the site. */
    @Override
    public final void onSuccess(CallbackResult result) {
        new com.facebook.f_2(result.accessToken, new ProfileCallback(this)).a();
    }

    @Override
    public final void onCancel() {
        ErrorReporter.getInstance().recordException(new Exception("Facebook login cancelled"));
    }

    @Override
    public final void onError(Exception error) {
        ErrorReporter.getInstance().recordException(error);
    }
}

/*
 * Signs in through MainActivity.socialLogin with the email and id of the JSON profile answered
 * after a Facebook login, reaching the activity through the ActivityCallback that built this
 * object.
 */
package app.shell;

import org.json.JSONException;
import org.json.JSONObject;

import reporting.ErrorReporter;

public final class ProfileCallback implements com.facebook.f_2.d_2 {
    public final ActivityCallback loginCallback;
    public ProfileCallback(ActivityCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    /** The profile (id, email) answered: signs in to the site with it. */
    @Override
    public final void a(JSONObject profile, com.facebook.f_2 request) {
        // getString throws when email or id is absent, as for a profile without an email; sign-in
        // is then skipped and only the exception is recorded.
        try {
            loginCallback.activity.socialLogin(profile.getString("email"), profile.getString("id"), "Facebook");
        } catch (JSONException e) {
            ErrorReporter.getInstance().recordException(e);
        }
    }
}

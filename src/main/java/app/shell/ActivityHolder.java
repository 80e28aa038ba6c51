package app.shell;

import org.json.JSONException;
import org.json.JSONObject;

import reporting.ErrorReporter;

/**
 * Holds only the ActivityCallback passed in; the reference is final.
 */
public final class ActivityHolder implements com.facebook.f_2.d_2 {
    public final ActivityCallback activityHolder;
    public ActivityHolder(ActivityCallback activityHolder) {
        this.activityHolder = activityHolder;
    }

    /** The profile (id, email) answered: signs in to the site with it. */
    @Override
    public final void a(JSONObject obj, com.facebook.f_2 request) {
        try {
            activityHolder.activity.socialLogin(obj.getString("email"), obj.getString("id"), "Facebook");
        } catch (JSONException e) {
            ErrorReporter.getInstance().recordException(e);
        }
    }
}

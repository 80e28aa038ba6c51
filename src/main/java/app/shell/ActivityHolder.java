package app.shell;

/**
 * Holds only the ActivityCallback passed in; the reference is final.
 */
public final class ActivityHolder implements com.facebook.f_2.d_2 {
    public final ActivityCallback activityHolder;
    public ActivityHolder(ActivityCallback activityHolder) {
        this.activityHolder = activityHolder;
    }

}

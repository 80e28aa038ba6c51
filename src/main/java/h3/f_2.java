package h3;

import android.webkit.ValueCallback;

import com.drameto.anylang.MainActivity;
import com.drameto.anylang.R;
import com.google.firebase.messaging.FirebaseMessaging;

import tasks.Task;
import tasks.TaskContinuation;

/**
 * Mode 4: leaves the push topic held in target. Mode 5: picks the bottom menu of the activity held
 * in target from the page's count of premium roles.
 */
public class f_2 implements TaskContinuation, ValueCallback<String> {
    public final int mode;
    public final Object target;

    public f_2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Task then(Object messaging) {
        ((FirebaseMessaging) messaging).topics.remove((String) target);
        return Task.forResult(null);
    }

    @Override
    public final void onReceiveValue(String premiumCount) {
        MainActivity activity = (MainActivity) target;
        int count;
        try {
            count = Integer.parseInt(premiumCount.trim());
        } catch (RuntimeException e) {
            count = 0;
        }
        int state = count > 0 ? 2 : 1;
        if (activity.currentMenuState != state) {
            activity.bottomNav.getMenu().clear();
            activity.bottomNav.a(state == 2 ? R.menu.bottom_nav_menu_premium : R.menu.bottom_nav_menu_user);
            activity.currentMenuState = state;
        }
    }
}

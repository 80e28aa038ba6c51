// Stand-in for AndroidX FragmentManager: hands on to the platform's FragmentManager.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentManager;

public abstract class a0 {
    public final FragmentManager fm;

    a0(FragmentManager manager) {
        fm = manager;
    }

    public Fragment C(int id) {
        return fm.findFragmentById(id);
    }

    /** A pop of the back stack: up to the entry with this id, or the top one when id is negative. */
    public final class n_2 {
        public final int id;
        public final int flags;

        public n_2(int id, int flags) {
            this.id = id;
            this.flags = flags;
        }
    }

    public void v(n_2 op, boolean allowStateLoss) {
        if (op.id < 0) {
            fm.popBackStackImmediate();
        } else {
            fm.popBackStackImmediate(op.id, op.flags);
        }
    }
}

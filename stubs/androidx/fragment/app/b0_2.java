// Stand-in for AndroidX FragmentManager as the activity hands it out (see a0).
package androidx.fragment.app;

import android.app.FragmentManager;

public final class b0_2 extends a0 {
    public b0_2(FragmentManager manager) {
        super(manager);
    }
}

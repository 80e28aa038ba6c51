// Stand-in for AndroidX FragmentTransaction: a platform transaction, run at once on commit.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

public final class a_2 {
    private final b0_2 manager;
    private final FragmentTransaction t;
    public boolean h = true;
    public boolean g;
    public String i;

    public a_2(b0_2 manager) {
        this.manager = manager;
        t = manager.fm.beginTransaction();
    }

    /** Replaces what the container holds (op 2). */
    public void f(int containerId, Fragment fragment, String tag, int op) {
        t.replace(containerId, fragment, tag);
    }

    public void j(Fragment fragment) {
        t.remove(fragment);
    }

    public void d() {
        if (g) t.addToBackStack(i);
        t.commit();
        manager.fm.executePendingTransactions();
    }
}

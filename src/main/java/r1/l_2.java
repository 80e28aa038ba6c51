package r1;

import android.view.MenuItem;

import com.drameto.anylang.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** The bottom bar's listener, handing the item to the activity. */
public final class l_2 implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public l_2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return activity.onNavigationItemSelected(item);
    }
}

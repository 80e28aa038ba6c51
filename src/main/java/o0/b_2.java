package o0;

import android.content.Context;
import android.view.MenuItem;

import com.drameto.anylang.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import tasks.OnSuccessListener;

/**
 * Mode 7: keeps the analytics id as the activity's device id and under "fb" in the
 * preferences "_".
 * Mode 8: the bottom bar's listener, handing the item to the activity.
 */
public class b_2 implements BottomNavigationView.OnNavigationItemSelectedListener, OnSuccessListener<String> {
    public final int mode;
    public final Object target;

    public b_2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        return ((MainActivity) target).onNavigationItemSelected(item);
    }

    @Override
    public final void onSuccess(String id) {
        MainActivity.firebaseDeviceId = id;
        ((MainActivity) target).getSharedPreferences("_", Context.MODE_PRIVATE).edit().putString("fb", id).apply();
    }
}

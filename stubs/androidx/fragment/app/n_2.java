// Stand-in for AndroidX Fragment: the platform Fragment, its view made by z() and handed to J().
package androidx.fragment.app;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class n_2 extends Fragment {
    public View z(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return null;
    }

    public void J(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return z(inflater, container, state);
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        J(view);
    }

    public final String v(int resId) {
        return getString(resId);
    }

    public final f.d_2 R() {
        return (f.d_2) getActivity();
    }
}

// Stand-in for AndroidX AppCompatActivity: the platform Activity, with its fragment manager.
package f;

import android.app.Activity;

import androidx.fragment.app.b0_2;

public class d_2 extends Activity {
    public b0_2 p() {
        return new b0_2(getFragmentManager());
    }
}

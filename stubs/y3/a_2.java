// Stand-in for the Play services logger (outside code): logs formatted messages under its tag.
package y3;

import android.util.Log;

public final class a_2 {
    private final String tag;

    public a_2(String tag) {
        this.tag = tag;
    }

    public void a(String format, Object[] args) {
        Log.d(tag, String.format(format, args));
    }
}

// Stand-in for the HTTP library's utility: a timeout as whole milliseconds.
package da;

import java.util.concurrent.TimeUnit;

public class c_2 {
    public static int d(long duration, TimeUnit unit) {
        long ms = unit.toMillis(duration);
        if (duration < 0 || ms > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout out of range");
        }
        return (int) ms;
    }
}

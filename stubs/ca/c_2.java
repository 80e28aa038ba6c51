// Stand-in for the HTTP library's disk cache: its directory and size, kept.
package ca;

import java.io.File;

public class c_2 {
    public final File a;
    public final long b;

    public c_2(File dir, long maxSize) {
        a = dir;
        b = maxSize;
    }
}

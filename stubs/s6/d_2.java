// Stand-in name for the crash reporting client: see reporting.ErrorReporter.
package s6;

import reporting.ErrorReporter;

public final class d_2 extends ErrorReporter {
    public static d_2 a() {
        return (d_2) getInstance();
    }

    public void b(Throwable e) {
        recordException(e);
    }
}

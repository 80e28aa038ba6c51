// Stand-in for the billing library's event logger (outside code): keeps each entry and writes it to the log.
package billing;

import android.util.Log;

import com.google.android.gms.internal.play_billing.d3_2;

import java.util.ArrayList;
import java.util.List;

public final class BillingLogger {
    public final List<d3_2> entries = new ArrayList<>();

    public void log(d3_2 entry) {
        entries.add(entry);
        Log.w("BillingClient", "event " + entry.reason + " of operation " + entry.operation + ": " + entry.result.a + " " + entry.result.b);
    }
}

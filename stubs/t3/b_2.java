// Stand-in for the Play services API exception (outside code): a failed Status.
package t3;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    public b_2(Status status) {
        super("Status code " + status.b);
    }
}

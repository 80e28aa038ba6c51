// Stand-in for the networking library's error: a = message or error body, b = HTTP code, c = detail.
package m1;

import ca.d0_2;
import errors.BillingErrorResult;

public class a_2 extends BillingErrorResult {
    public String a;
    public int b;
    public String c;

    public a_2(d0_2 response) {
        a = response.body;
    }

    public a_2(Throwable cause) {
        initCause(cause);
        a = cause.getMessage();
    }

    @Override
    public String getMessage() {
        return a;
    }
}

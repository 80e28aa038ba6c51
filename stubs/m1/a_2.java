// Stand-in for the networking library's error: a = message or error body, b = HTTP code, c = detail.
package m1;

import errors.BillingErrorResult;

import java.io.IOException;

import okhttp3.Response;

public class a_2 extends BillingErrorResult {
    public String a;
    public int b;
    public String c;

    public a_2(Response response) {
        try {
            a = response.body().string();
        } catch (IOException e) {
            a = e.getMessage();
        }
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

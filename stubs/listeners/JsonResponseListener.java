// Stand-in name for the networking library's JSON listener: the same listener as o1.a_2.
package listeners;

import errors.BillingErrorResult;

import org.json.JSONObject;

public interface JsonResponseListener extends o1.a_2 {
    void onResponse(JSONObject response);

    void onError(BillingErrorResult error);

    default void a(JSONObject response) {
        onResponse(response);
    }

    default void b(m1.a_2 e) {
        e.code = e.b;
        e.message = e.a;
        e.detail = e.c;
        onError(e);
    }
}

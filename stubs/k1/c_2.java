// Stand-in for the networking library's request: URL, JSON body (POST) or none (GET), listeners.
package k1;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class c_2<T> {
    public final String url;
    public final String body;
    public int e_2;
    public o1.a_2 n;
    public o1.b_2 o;

    public c_2(b_2<T> builder) {
        url = builder.url;
        body = builder.d;
    }

    /**
     * The GET builder is ignored here, so url and body stay null, unlike the library's request.
     */
    public c_2(a_2<T> builder) {
        url = null;
        body = null;
    }

    public d_2 d(Response resp) {
        try {
            return new d_2(new JSONObject(resp.body().string()));
        } catch (JSONException | IOException e) {
            m1.a_2 err = new m1.a_2(e);
            err.b = resp.code();
            err.c = "parseError";
            return new d_2(err);
        }
    }

    /** POST builder. */
    public static class b_2<T> {
        public final String url;
        public String d;
        public int a;

        public b_2(String url) {
            this.url = url;
        }

        public b_2<T> a() {
            return this;
        }
    }

    /** GET builder. */
    public static class a_2<T> {
        public CacheControl e;
    }
}

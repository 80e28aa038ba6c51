// Stand-in for the networking library's synchronous call: real HTTP through the app's OkHttp client.
// The system property learnhub.url, when set, replaces https://learnhub.example in request URLs.
// Like the platform's network stack, it refuses to run on the main thread.
package p1;

import android.os.Looper;
import android.os.NetworkOnMainThreadException;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class c_2 {
    private static final String SITE = "https://learnhub.example";
    private static final MediaType JSON = MediaType.get("application/json");
    private static final OkHttpClient DEFAULT_CLIENT = new OkHttpClient();
    public static OkHttpClient a;

    public static Response b(k1.c_2<?> req) throws m1.a_2 {
        if (Looper.myLooper() == Looper.getMainLooper()) throw new NetworkOnMainThreadException();
        try {
            String url = req.url;
            String base = System.getProperty("learnhub.url");
            if (base != null && url != null && url.startsWith(SITE)) {
                url = base + url.substring(SITE.length());
            }
            Request.Builder request = new Request.Builder().url(url);
            if (req.body != null) {
                request.post(RequestBody.create(JSON, req.body));
            }
            OkHttpClient client = a != null ? a : DEFAULT_CLIENT;
            return client.newCall(request.build()).execute();
        } catch (IOException e) {
            throw new m1.a_2(e);
        }
    }
}

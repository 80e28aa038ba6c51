// Stand-in for the networking library's synchronous call: real HTTP with the client's timeouts.
// The system property learnhub.url, when set, replaces https://learnhub.example in request URLs.
// Like the platform's network stack, it refuses to run on the main thread.
package p1;

import android.os.Looper;
import android.os.NetworkOnMainThreadException;

import ca.d0_2;
import ca.w_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class c_2 {
    private static final String SITE = "https://learnhub.example";
    public static w_2 a;

    public static d0_2 b(k1.c_2<?> req) throws m1.a_2 {
        if (Looper.myLooper() == Looper.getMainLooper()) throw new NetworkOnMainThreadException();
        try {
            String url = req.url;
            String base = System.getProperty("learnhub.url");
            if (base != null && url != null && url.startsWith(SITE)) {
                url = base + url.substring(SITE.length());
            }
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            w_2 client = a != null ? a : new w_2();
            con.setConnectTimeout(client.y);
            con.setReadTimeout(client.z);
            if (req.body != null) {
                con.setDoOutput(true);
                con.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = con.getOutputStream()) {
                    out.write(req.body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = con.getResponseCode();
            InputStream in = code < 400 ? con.getInputStream() : con.getErrorStream();
            String body = "";
            if (in != null) {
                try (in) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            return new d0_2(code, body, con);
        } catch (IOException e) {
            throw new m1.a_2(e);
        }
    }
}

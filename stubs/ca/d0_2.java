// Stand-in for the HTTP library's response: c = status code, the body text and its connection.
package ca;

import java.net.HttpURLConnection;

public class d0_2 {
    public final int c;
    public final String body;
    public final HttpURLConnection d;

    public d0_2(int c, String body, HttpURLConnection d) {
        this.c = c;
        this.body = body;
        this.d = d;
    }
}

// Stand-in for the networking library's request queue: runs each request off the main thread and
// hands the JSON answer or the error to its listener on the main thread.
package p1;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class b_2 {
    private static b_2 queue;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "request-queue");
        t.setDaemon(true);
        return t;
    });

    public static synchronized b_2 b() {
        if (queue == null) {
            queue = new b_2();
        }
        return queue;
    }

    public void a(k1.c_2<?> req) {
        executor.execute(() -> {
            Object out = run(req);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (out instanceof m1.a_2 err) {
                    if (req.n != null) {
                        req.n.b(err);
                    } else if (req.o != null) {
                        req.o.b(err);
                    }
                } else if (req.n != null && out instanceof JSONObject json) {
                    req.n.a(json);
                }
            });
        });
    }

    /** The parsed answer, or the error. */
    private static Object run(k1.c_2<?> req) {
        okhttp3.Response resp = null;
        try {
            resp = c_2.b(req);
            k1.d_2 result = resp.code() >= 400 ? new k1.d_2(q1.b_2.b(new m1.a_2(resp), req, resp.code()))
                    : req.e_2 == 2 ? req.d(resp) : new k1.d_2((Object) resp.body().string());
            return result.b != null ? result.b : result.a;
        } catch (Throwable e) {
            m1.a_2 err = new m1.a_2(e);
            err.c = "connectionError";
            return err;
        } finally {
            a4.b_2.p(req, resp);
        }
    }
}

// Stand-in for the networking library's JSON object listener: a = answer, b = error.
package o1;

import org.json.JSONObject;

public interface a_2 {
    void a(JSONObject response);

    void b(m1.a_2 error);
}

// Stand-in for the Facebook SDK's graph request for the user's profile (outside code): no network,
// it answers at once with the id and email its access token carries.
package com.facebook;

import org.json.JSONException;
import org.json.JSONObject;

public final class f_2 {
    private final a_2 token;
    private final d_2 callback;

    public f_2(a_2 token, d_2 callback) {
        this.token = token;
        this.callback = callback;
    }

    public void a() {
        JSONObject profile = new JSONObject();
        try {
            profile.put("id", token.a);
            profile.put("email", token.b);
        } catch (JSONException e) {
            throw new r1.m_2(e.toString());
        }
        callback.a(profile, this);
    }

    public interface d_2 {
        void a(JSONObject obj, f_2 request);
    }
}

// Stand-in for the analytics client (outside code): an app instance id, made once and kept in the
// preferences "analytics_id", given as a task.
package e6;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.identity.IdentifierProvider;

import java.util.UUID;

import tasks.Task;

public final class b_2 implements IdentifierProvider {
    private final SharedPreferences preferences;

    public b_2(Context context) {
        preferences = context.getSharedPreferences("analytics_id", 0);
    }

    public Task<String> b() {
        return requestIdentifier();
    }

    @Override
    public Task<String> requestIdentifier() {
        String id = getIdentifier();
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("id", id).apply();
            Log.i("Analytics", "App instance id " + id);
        }
        return Task.forResult(id);
    }

    @Override
    public String getIdentifier() {
        return preferences.getString("id", null);
    }

    @Override
    public void clearIdentifier() {
        preferences.edit().remove("id").apply();
    }
}

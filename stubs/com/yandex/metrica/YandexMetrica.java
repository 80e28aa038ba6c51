// Stand-in for the AppMetrica analytics client (outside code): logs what it is given under the
// tag "AppMetrica".
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class YandexMetrica {
    private static final String TAG = "AppMetrica";

    public static void activate(Context context, YandexMetricaConfig config) {
        Log.i(TAG, "activate " + config.apiKey);
    }

    public static void enableActivityAutoTracking(Application application) {
        Log.i(TAG, "activity auto tracking");
    }

    public static void reportEvent(String name, String json) {
        Log.i(TAG, "event " + name + " " + json);
    }

    public static void reportRevenue(Revenue revenue) {
        Log.i(TAG, "revenue " + revenue);
    }

    public static void setUserProfileID(String id) {
        Log.i(TAG, "user profile " + id);
    }
}

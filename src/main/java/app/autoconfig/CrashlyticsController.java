/*
 * Stores the error reporter's settings, identifier and executor on the controller and logs whether
 * reports are collected.
 */
package app.autoconfig;

import android.util.Log;

import config.SettingsData;

import java.util.concurrent.Executor;

import settings.SettingsHolder;

/** The error reporter's configuration, applied once the settings arrive. */
public final class CrashlyticsController {
    public SettingsData settings;
    public String identifier;
    public Executor executor;

    public static void performAutoConfiguration(CrashlyticsController controller, SettingsData settingsData,
            String identifier, SettingsHolder settingsHolder, Executor executor) {
        // The null check runs before any assignment, so a missing settings object throws and
        // leaves the controller's earlier fields as they were.
        if (settingsData == null) {
            throw new IllegalStateException("No settings for " + identifier);
        }
        controller.settings = settingsData;
        controller.identifier = identifier;
        controller.executor = executor;
        Log.i("FirebaseCrashlytics", "Configured for " + identifier + ", collecting: " + settingsData.collectReports);
    }
}

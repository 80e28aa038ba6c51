/*
 * Task continuation that takes loaded settings and passes them, with the controller, identifier,
 * settings holder and executor captured at construction, to
 * CrashlyticsController.performAutoConfiguration. On success it returns null rather than a
 * follow-up task. An exception from that call is logged under the FirebaseCrashlytics tag and
 * rethrown, so the task chain still sees the failure.
 */
package app.autoconfig;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import config.SettingsData;
import settings.SettingsHolder;
import tasks.Task;
import tasks.TaskContinuation;

public final class CrashlyticsAutoConfig implements TaskContinuation {
    public final CrashlyticsController controller;
    public final String identifier;
    public final SettingsHolder settingsHolder;
    public final Executor executor;

    public CrashlyticsAutoConfig(CrashlyticsController crashlyticsController, String identifier, SettingsHolder settingsHolder, ExecutorService executorService) {
        this.controller = crashlyticsController;
        this.identifier = identifier;
        this.settingsHolder = settingsHolder;
        this.executor = executorService;
    }

    @Override
    public final Task then(Object obj) {
        // The input must be a SettingsData; any other type fails on this cast, before the try
        // block, so that failure is not logged here.
        SettingsData settingsData = (SettingsData) obj;

        try {
            CrashlyticsController.performAutoConfiguration(controller, settingsData, identifier, settingsHolder, executor);
            return null;
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Error performing auto configuration.", e);

            throw e;
        }
    }
}

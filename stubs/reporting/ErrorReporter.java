// Stand-in for the crash reporting client (outside code): records and logs each exception it is
// given, within the settings that its auto-configuration applies.
package reporting;

import android.util.Log;

import app.autoconfig.CrashlyticsAutoConfig;
import app.autoconfig.CrashlyticsController;
import app.autoconfig.SettingsResultTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import settings.SettingsHolder;
import tasks.Task;

public class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());
    public final CrashlyticsController controller = new CrashlyticsController();
    public final Task configured;

    private ErrorReporter() {
        SettingsHolder settingsHolder = new SettingsHolder();
        configured = Task.forResult(null)
                .r(new SettingsResultTask(settingsHolder))
                .r(new CrashlyticsAutoConfig(controller, UUID.randomUUID().toString(), settingsHolder,
                        Executors.newSingleThreadExecutor()));
        settingsHolder.loadSettings();
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    /**
     * Records stay in memory, and the oldest is dropped past the settings' limit; Crashlytics
     * instead persists them for upload and ignores a null throwable, which this stub stores.
     */
    public void recordException(Throwable e) {
        Log.w("FirebaseCrashlytics", "Recorded exception", e);
        if (controller.settings != null && !controller.settings.collectReports) return;
        recorded.add(e);
        if (controller.settings != null && recorded.size() > controller.settings.maxRecordedExceptions) {
            recorded.remove(0);
        }
    }
}

package settings;

import config.SettingsData;

import java.util.concurrent.atomic.AtomicReference;

import tasks.TaskCompletionSource;

/** Holds the task that completes when the settings arrive. */
public final class SettingsHolder {
    public final AtomicReference<TaskCompletionSource<SettingsData>> settingsTask =
            new AtomicReference<>(new TaskCompletionSource<>());

    /** The shipped settings arrive: collection on, 64 exceptions kept. */
    public void loadSettings() {
        settingsTask.get().task.setResult(new SettingsData(true, 64));
    }
}

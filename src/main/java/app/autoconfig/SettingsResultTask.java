/*
 * Continuation that ignores its input and returns the task currently held in the settings holder's
 * settingsTask reference, so a chain can wait on it.
 */
package app.autoconfig;

import settings.SettingsHolder;
import tasks.Task;
import tasks.TaskContinuation;

public final class SettingsResultTask implements TaskContinuation {
    public final SettingsHolder settingsHolder;

    public SettingsResultTask(SettingsHolder settingsHolder) {
        this.settingsHolder = settingsHolder;
    }

    @Override
    public final Task then(Object obj) {
        return this.settingsHolder.settingsTask.get().task;
    }
}

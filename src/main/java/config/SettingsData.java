package config;

/**
 * Error reporting settings, in their plainest form: whether crashes are collected and how many
 * recorded exceptions are kept.
 */
public final class SettingsData {
    public final boolean collectReports;
    public final int maxRecordedExceptions;

    public SettingsData(boolean collectReports, int maxRecordedExceptions) {
        this.collectReports = collectReports;
        this.maxRecordedExceptions = maxRecordedExceptions;
    }
}

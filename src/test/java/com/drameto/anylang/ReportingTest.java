/*
 * Checks that Firebase topics, the device id and error reporting are wired up. Topics follow the
 * launch locale, LanguageManager.setLanguage and the bridge's subscribe calls. The device id is
 * persisted and then pushed into the page on the next page finish. The reporter records
 * exceptions, and a Crashlytics auto-configuration given a freshly made SettingsHolder makes its
 * chained task fail.
 */
package com.drameto.anylang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebViewClient;

import app.autoconfig.CrashlyticsAutoConfig;
import app.autoconfig.CrashlyticsController;
import app.shell.LanguageManager;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import reporting.ErrorReporter;
import settings.SettingsHolder;
import tasks.Task;

public class ReportingTest extends AppTestBase {
    @Test
    public void topicsFollowLaunchLanguageAndPage() {
        // The default locale is fixed before launch() so that the first language topic is lang_en.
        Locale.setDefault(Locale.US);
        MainActivity activity = launch();
        Set<String> topics = FirebaseMessaging.getInstance().topics;
        assertEquals(Set.of("all", "lang_en"), topics);

        // A stray lang_de is added to show that a language change drops every lang_ topic, not
        // only the previous one, and the choice is saved under "language".
        topics.add("lang_de");
        LanguageManager.setLanguage(activity, "tr");
        assertEquals(Set.of("all", "lang_tr"), topics);
        assertEquals("tr", android.preference.PreferenceManager.getDefaultSharedPreferences(activity).getString("language", null));

        MainActivity.JsBridge bridge = (MainActivity.JsBridge) shadowOf(MainActivity.mainWebView).getJavascriptInterface("Android");
        // The bridge method names are spelled this way on the page side as well; "all" can be
        // unsubscribed like any other topic.
        bridge.subscibeToTopic("news");
        bridge.unsubscibeFromTopic("all");
        assertEquals(Set.of("lang_tr", "news"), topics);
    }

    @Test
    public void deviceIdIsKeptAndSentToPage() {
        MainActivity activity = launch();
        String id = MainActivity.firebaseDeviceId;
        assertNotNull(id);
        // The id is kept in the preference file "_" under key "fb".
        assertEquals(id, activity.getSharedPreferences("_", 0).getString("fb", null));

        WebViewClient client = shadowOf(MainActivity.mainWebView).getWebViewClient();
        // Finishing any page pushes the id into the page through a javascript: URL.
        client.onPageFinished(MainActivity.mainWebView, "https://learnhub.example/en");
        idle();
        assertEquals("javascript:update_firebase_android_device_id('" + id + "')", lastUrl());
    }

    @Test
    public void exceptionIsRecordedByConfiguredReporter() {
        ErrorReporter reporter = ErrorReporter.getInstance();
        assertTrue(reporter.configured.isComplete());
        assertNotNull(reporter.controller.settings);
        Exception e = new Exception("boom");
        reporter.recordException(e);
        assertEquals(e, reporter.recorded.get(reporter.recorded.size() - 1));
    }

    @Test
    public void autoConfigurationErrorFailsChainedTask() {
        SettingsHolder holder = new SettingsHolder();
        // A freshly made SettingsHolder is passed; the chained task must end with
        // IllegalStateException and leave a FirebaseCrashlytics log.
        Task chained = Task.forResult(null).r(new CrashlyticsAutoConfig(new CrashlyticsController(), "id", holder,
                Executors.newSingleThreadExecutor()));
        assertTrue(chained.getException() instanceof IllegalStateException);
        assertFalse(ShadowLog.getLogsForTag("FirebaseCrashlytics").isEmpty());
    }
}

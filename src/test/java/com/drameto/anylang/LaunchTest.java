/*
 * Tests what a launch sets up: the main WebView's JavaScript, DOM storage, user agent suffix and
 * Android bridge, the first URL loaded, and how the language is chosen from a saved preference or
 * the device locale.
 */
package com.drameto.anylang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.webkit.WebSettings;

import app.shell.LanguageManager;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LaunchTest extends AppTestBase {
    @Test
    public void launchSetsUpWebViewAndLoadsHome() {
        // The locale is set before launch because startup picks the language, and so the home
        // path, from it.
        Locale.setDefault(Locale.US);
        launch();
        WebSettings settings = MainActivity.mainWebView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertTrue(settings.getUserAgentString().endsWith(" [LearnHub Android/1.8.5]"));
        assertTrue(shadowOf(MainActivity.mainWebView).getJavascriptInterface("Android") instanceof MainActivity.JsBridge);
        assertEquals("https://learnhub.example/en", lastUrl());
    }

    @Test
    public void savedLanguageWinsOverDevice() {
        Locale.setDefault(Locale.GERMANY);
        // commit writes synchronously, so the saved language is in place before launch reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("language", "fr").commit();
        launch();
        assertEquals("fr", LanguageManager.language);
        assertEquals("https://learnhub.example/fr", lastUrl());
    }

    @Test
    public void deviceLanguagePicksSiteLanguage() {
        String[][] cases = {{"kk", "ru"}, {"uk", "ru"}, {"de", "de"}, {"ja", "en"}};
        for (String[] c : cases) {
            // Each case clears the preferences and the static language first, since a language
            // kept from the previous case would win over the new locale.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
            LanguageManager.language = null;
            Locale.setDefault(new Locale(c[0]));
            launch();
            // The device language is the assertion message, so a failing case names its locale.
            assertEquals(c[0], c[1], LanguageManager.language);
        }
    }
}

package com.drameto.anylang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.shell.LanguageManager;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;

import reporting.ErrorReporter;
import server.SiteServer;

/** The language list at launch comes from the site, else the built-in list. */
@Config(qualifiers = "fr")
public class LanguagesTest extends AppTestBase {
    @Test
    public void languagesComeFromServer() throws Exception {
        server.stop();
        server = new SiteServer(List.of("en", "de"), Map.of());
        server.start();
        System.setProperty("learnhub.url", server.baseUrl());
        launch();
        assertEquals("{\"en\":\"en\",\"de\":\"de\"}", LanguageManager.languages.toString());
        // fr is not served, so the device language falls back to en
        assertEquals("en", LanguageManager.language);
        assertTrue(ErrorReporter.getInstance().recorded.isEmpty());
    }

    @Test
    public void serverDownUsesBuiltInListAndReports() {
        server.stop();
        launch();
        assertEquals(9, LanguageManager.languages.length());
        assertEquals("fr", LanguageManager.language);
        assertEquals(1, ErrorReporter.getInstance().recorded.size());
    }
}

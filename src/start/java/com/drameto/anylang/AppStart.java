/*
 * Starts a local site server with SiteServer.startForApp and launches MainActivity under
 * Robolectric. Once the main looper is idle, it prints the server address, the language list and
 * chosen language, the main WebView's last loaded URL and the bottom menu's titles. The finally
 * block stops the server and clears the URL property even if the launch throws.
 */
package com.drameto.anylang;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;

import app.shell.LanguageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.SiteServer;

/**
 * The start: launches MainActivity under Robolectric, its host, against the site's stand-in
 * server, as Android launches it from the launcher, and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        SiteServer server = SiteServer.startForApp();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Idling the main looper runs the work the launch posted to it, so the menu and URL
            // are read only after that work is done.
            shadowOf(Looper.getMainLooper()).idle();
            Menu menu = activity.bottomNav.getMenu();
            StringBuilder items = new StringBuilder();
            for (int i = 0; i < menu.size(); i++) {
                // Titles are joined with a comma and a space, with no separator before the first.
                items.append(i == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
            }
            System.out.println("Site: " + server.baseUrl());
            System.out.println("Languages: " + LanguageManager.languages.names());
            System.out.println("Language: " + LanguageManager.language);
            System.out.println("URL loaded: " + shadowOf(MainActivity.mainWebView).getLastLoadedUrl());
            System.out.println("Bottom menu: " + items);
        } finally {
            server.stop();
            System.clearProperty("learnhub.url");
        }
    }
}

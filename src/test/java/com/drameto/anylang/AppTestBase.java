/*
 * Base for the activity tests. Before each test it resets the static state kept by MainActivity,
 * LanguageManager, ErrorReporter and FirebaseMessaging and starts a SiteServer, and after each
 * test it stops the server. launch builds and sets up the activity, then drains the main looper.
 */
package com.drameto.anylang;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.shell.LanguageManager;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import reporting.ErrorReporter;
import server.SiteServer;

/** Starts the site's stand-in server for each test and launches MainActivity as Android does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected SiteServer server;

    @Before
    public void startServer() throws Exception {
        // Static fields outlive a single test, so they are reset here; otherwise one test's user,
        // device id, page or language would carry over into the next.
        MainActivity.userId = "0";
        MainActivity.firebaseDeviceId = null;
        MainActivity.lastPageUrl = "";
        LanguageManager.language = null;
        ErrorReporter.getInstance().recorded.clear();
        FirebaseMessaging.getInstance().topics.clear();
        server = SiteServer.startForApp();
    }

    @After
    public void stopServer() {
        server.stop();
        // A test may point this property at its own server, and clearing it keeps that address out
        // of later tests.
        System.clearProperty("learnhub.url");
    }

    protected MainActivity launch() {
        return launch(null);
    }

    protected MainActivity launch(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as answers arrive from other threads. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times with a 10 ms sleep each time, about five seconds plus idling time,
        // before the AssertionError.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        if (!condition.getAsBoolean()) throw new AssertionError("condition not met in time");
    }

    protected static String lastUrl() {
        return shadowOf(MainActivity.mainWebView).getLastLoadedUrl();
    }
}

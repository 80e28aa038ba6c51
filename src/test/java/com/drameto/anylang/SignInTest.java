/*
 * Runs Google and Facebook sign-in end to end. A hybridauth window URL is consumed by the
 * WebViewClient and starts the provider activity for a result. The test feeds a result back, and
 * the app then talks to the test server started by AppTestBase. A first sign-in stops at a
 * legal_accept page with session and legal cookies. Once that URL is fetched, a repeat sign-in
 * ends in the page's login callback. Missing accounts and server failures are recorded by
 * ErrorReporter.
 */
package com.drameto.anylang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import reporting.ErrorReporter;

/** Google and Facebook sign-in through socialLogin to the page. */
public class SignInTest extends AppTestBase {
    private static final String SITE = "https://learnhub.example";

    /**
     * Asserts that the provider window URL is consumed, then returns the activity that was started
     * for a result.
     */
    private IntentForResult signIn(MainActivity activity, String provider) {
        assertTrue(shadowOf(MainActivity.mainWebView).getWebViewClient()
                .shouldOverrideUrlLoading(MainActivity.mainWebView, SITE + "/en/hybridauth/window/" + provider));
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /**
     * Google sign-in uses request code 2; the result is delivered back through the shadow as
     * RESULT_OK.
     */
    private void google(MainActivity activity, Intent result) {
        IntentForResult started = signIn(activity, "Google");
        assertEquals(2, started.requestCode);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
    }

    private static Intent account() {
        return new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount("g1", "a@b.c"));
    }

    @Test
    public void googleSignInReachesLoginCallback() throws Exception {
        MainActivity activity = launch();
        google(activity, account());
        // The first sign-in of this account is sent to legal acceptance, with session and legal
        // cookies already set.
        await(() -> lastUrl().contains("/legal_accept?"));
        String cookies = CookieManager.getInstance().getCookie(SITE);
        assertTrue(cookies, cookies.contains("SESS1=") && cookies.contains("Drupal.visitor.legal_id=1")
                && cookies.contains("Drupal.visitor.legal_hash="));
        // The page would accept the legal terms; the test fetches the URL itself.
        HttpURLConnection c = (HttpURLConnection) new URL(lastUrl().replace(SITE, server.baseUrl())).openConnection();
        assertEquals(200, c.getResponseCode());
        // After the terms are accepted, the same sign-in goes straight to the login callback with
        // segment 2, and nothing is recorded as an error.
        google(activity, account());
        await(() -> lastUrl().startsWith("javascript:"));
        assertEquals("javascript:Drupal.ajax.prototype.commands.user_login_autodialog_callback(null, "
                + "{'segment': '2', 'status':Drupal.t('You have successfully logged in.')},null)", lastUrl());
        assertTrue(CookieManager.getInstance().getCookie(SITE).contains("SESS1="));
        assertTrue(ErrorReporter.getInstance().recorded.isEmpty());
    }

    @Test
    public void facebookSignInReachesSocialLogin() throws Exception {
        MainActivity activity = launch();
        IntentForResult started = signIn(activity, "Facebook");
        assertEquals(androidx.activity.e.f(1), started.requestCode);
        assertEquals(FacebookActivity.class.getName(), started.intent.getComponent().getClassName());
        // The Facebook result carries only an id and an email as extras.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("id", "f1").putExtra("email", "a@b.c"));
        await(() -> lastUrl().contains("/legal_accept?"));
        assertTrue(CookieManager.getInstance().getCookie(SITE).contains("SESS1="));
    }

    @Test
    public void googleResultWithoutAccountIsReported() {
        MainActivity activity = launch();
        // A result without an account records one error and leaves the loaded page unchanged.
        String page = lastUrl();
        google(activity, new Intent());
        assertEquals(1, ErrorReporter.getInstance().recorded.size());
        assertEquals(page, lastUrl());
    }

    @Test
    public void socialLoginServerErrorIsReported() throws Exception {
        MainActivity activity = launch();
        // With the server stopped, the social login call fails and the failure is recorded.
        server.stop();
        google(activity, account());
        await(() -> !ErrorReporter.getInstance().recorded.isEmpty());
    }
}

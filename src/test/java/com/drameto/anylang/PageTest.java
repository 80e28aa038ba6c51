/*
 * Drives MainActivity's web layer through Robolectric shadows. URLs go through the WebViewClient
 * installed on the static mainWebView, requests go through shouldInterceptRequest, and page script
 * calls go through the JsBridge registered as "Android". Each test starts from launch() and checks
 * shared state: the webTabs list, the bottom bar, the loader, toasts and started intents. The
 * helpers fetch the client again on every call, so they always act on what the latest launch()
 * installed.
 */
package com.drameto.anylang;

import static com.drameto.anylang.MainActivity.mainWebView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.shell.LanguageManager;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import reporting.ErrorReporter;

/** Page navigation, tabs and file upload, and the popup and status bar calls. */
public class PageTest extends AppTestBase {
    /**
     * EN is SITE with the /en language prefix, and every in-app URL below is built on it;
     * example.org URLs play outside sites.
     */
    private static final String SITE = "https://learnhub.example", EN = SITE + "/en";

    private static WebViewClient client() {
        return shadowOf(mainWebView).getWebViewClient();
    }

    /**
     * Gives back the WebViewClient verdict: true means the app took the URL itself (a tab or an
     * outside intent), false means mainWebView loads it.
     */
    private static boolean open(String url) {
        return client().shouldOverrideUrlLoading(mainWebView, url);
    }

    /**
     * Lists tab URLs in list order, so whole tab states can be compared in one assertion.
     */
    private static List<String> tabs(MainActivity a) {
        List<String> urls = new ArrayList<>();
        for (MainActivity.WebTab t : a.webTabs) urls.add(t.url);
        return urls;
    }

    /**
     * The proxy answers every method with the same Uri, which serves getUrl(); the interceptor's
     * return value is ignored, so tests check only side effects.
     */
    private static void intercept(String url) {
        client().shouldInterceptRequest(mainWebView, (WebResourceRequest) Proxy.newProxyInstance(
                WebResourceRequest.class.getClassLoader(), new Class[]{WebResourceRequest.class}, (p, m, x) -> Uri.parse(url)));
    }

    /**
     * Fetches the object that page script reaches as window.Android, so tests call it as script
     * would.
     */
    private static MainActivity.JsBridge bridge() {
        return (MainActivity.JsBridge) shadowOf(mainWebView).getJavascriptInterface("Android");
    }

    @Test
    public void contentPagesOpenReuseAndCapTabs() {
        MainActivity a = launch();
        assertTrue(open(EN + "/read/1"));
        WebView tab = a.webTabs.get(0).webView;
        assertEquals(EN + "/read/1", shadowOf(tab).getLastLoadedUrl());
        assertTrue(shadowOf(tab).getJavascriptInterface("Android") instanceof MainActivity.JsBridge);
        // The next assertion runs on the WebView captured before this close, which proves that
        // reopening the same page (only the fragment differs) reuses that view and runs
        // get_preferences(); in it.
        a.closeCurrentTab();
        assertTrue(open(EN + "/read/1#p2"));
        assertEquals("get_preferences();", shadowOf(tab).getLastEvaluatedJavascript());
        // Worked example of the cap: tabs go [read] to [read, watch] to [watch, wiki]; with two
        // open the oldest is dropped, and the newest is active at index 1.
        open(EN + "/watch/2");
        open(EN + "/wiki/3");
        assertEquals(List.of(EN + "/watch/2", EN + "/wiki/3"), tabs(a));
        assertEquals(1, a.activeTabIndex);
        // Closing the active wiki tab leaves [watch], and the chat page is then appended after it.
        a.closeCurrentTab();
        open(EN + "/chat/4");
        assertEquals(List.of(EN + "/watch/2", EN + "/chat/4"), tabs(a));
    }

    @Test
    public void linksGoToMainViewOrBrowserAndBarFollows() {
        MainActivity a = launch();
        // A provider window other than the handled sign-ins stays in mainWebView, which is hidden
        // meanwhile.
        assertFalse(open(EN + "/hybridauth/window/Vkontakte"));
        assertEquals(View.INVISIBLE, mainWebView.getVisibility());
        open(EN + "/read/1");
        WebView tab = a.webTabs.get(0).webView;
        // A non-content link from inside a tab is consumed, closes every tab and loads in the main
        // view.
        assertTrue(shadowOf(tab).getWebViewClient().shouldOverrideUrlLoading(tab, EN + "/learn"));
        assertTrue(a.webTabs.isEmpty());
        assertEquals(EN + "/learn", lastUrl());
        // The bar is hidden while a reading page starts and shown again when /content is opened.
        client().onPageStarted(mainWebView, EN + "/read/1", null);
        assertEquals(View.GONE, a.bottomNav.getVisibility());
        assertFalse(open(EN + "/content"));
        assertEquals(View.VISIBLE, a.bottomNav.getVisibility());
        assertTrue(open("https://example.org/x"));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://example.org/x", i.getDataString());
        // A URL that only mentions the site in its query still counts as outside and goes to an
        // ACTION_VIEW intent.
        assertTrue(open("https://example.org/?from=learnhub.example"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
        client().onPageStarted(mainWebView, "https://example.org/x", null);
        assertEquals(View.GONE, a.bottomNav.getVisibility());
    }

    @Test
    public void requestsAndLoadErrors() {
        MainActivity a = launch();
        // The session cookie is set first, so its removal by the logout flow can be observed.
        CookieManager.getInstance().setCookie(SITE, "SESS1=x");
        intercept(EN + "/user/logout");
        assertTrue(ShadowLog.getLogsForTag("GoogleSignIn").get(0).msg.contains("Signing out"));
        intercept(EN + "?logged_out=true");
        assertNull(CookieManager.getInstance().getCookie(SITE));
        intercept(EN + "/system/ajax/login");
        assertEquals("javascript:update_firebase_android_device_id('" + MainActivity.firebaseDeviceId + "')", lastUrl());
        // With no active network, an ajax request stays silent while a page request shows the
        // no_internet toast.
        shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        intercept(SITE + "/views/ajax");
        assertEquals(0, ShadowToast.shownToastCount());
        intercept(EN + "/content");
        assertEquals(a.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        // -2 is WebViewClient.ERROR_HOST_LOOKUP; the failure brings back the loader, hides the
        // view and asks for a restart.
        client().onReceivedError(mainWebView, -2, "x", SITE);
        assertEquals(View.VISIBLE, a.initialLoader.getVisibility());
        assertEquals(View.GONE, mainWebView.getVisibility());
        assertEquals(a.getString(R.string.no_internet_please_restart), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstPageFinishedFollowsLanguageStartsBillingAndRatePrompt() throws Exception {
        // The rate preferences are seeded before launch() so that a showing rate dialog can be
        // found later; no dialog exists until a page finishes.
        g9.a_2.b(RuntimeEnvironment.getApplication()).a.getSharedPreferences("android_rate_pref_file", 0)
                .edit().putLong("android_rate_install_date", 1).putInt("android_rate_launch_times", 3).commit();
        MainActivity a = launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        client().onPageFinished(mainWebView, SITE + "/de/content");
        assertEquals("de", LanguageManager.language);
        // A later finish on the bare root has no language prefix, so de is kept.
        client().onPageFinished(mainWebView, SITE + "/");
        assertEquals("de", LanguageManager.language);
        await(() -> a.billingEnabled);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(View.GONE, a.initialLoader.getVisibility());
    }

    @Test
    public void progressStatusBarAndPopups() {
        MainActivity a = launch();
        WebChromeClient chrome = shadowOf(mainWebView).getWebChromeClient();
        // Worked example: progress 60 and then 30, each followed by 600 ms of idle time, leaves
        // the bar at 60, so it never moves backwards.
        for (int p : new int[]{60, 30}) {
            chrome.onProgressChanged(mainWebView, p);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            assertEquals(60, a.progressBar.getProgress());
        }
        bridge().changeStatusBarColor("#123456");
        // The six-digit colour gains full alpha; an unparsable one is recorded as an error instead
        // of throwing.
        assertEquals(0xFF123456, a.getWindow().getStatusBarColor());
        bridge().changeStatusBarColor("nope");
        assertEquals(1, ErrorReporter.getInstance().recorded.size());
        open(EN + "/read/1");
        open(EN + "/read/2");
        // With two tabs open, closePopup(true) drops the active one (index 1), leaves the first
        // one active and vibrates for 50 ms.
        bridge().closePopup(true);
        assertEquals(0, a.activeTabIndex);
        assertEquals(50, shadowOf(a.getSystemService(Vibrator.class)).getMilliseconds());
        bridge().closeAllPopups();
        assertTrue(a.webTabs.isEmpty());
    }

    @Test
    public void fileChooserHandsBackChoiceOrNone() {
        MainActivity a = launch();
        WebChromeClient chrome = shadowOf(mainWebView).getWebChromeClient();
        List<Uri[]> got = new ArrayList<>();
        ValueCallback<Uri[]> cb = got::add;
        // A null FileChooserParams still starts a chooser, with request code 1.
        chrome.onShowFileChooser(mainWebView, cb, null);
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1, r.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, r.intent.getAction());
        // This replaces a callback that is still waiting, and the replaced one receives null; the
        // results list ends as [null, [file], []].
        chrome.onShowFileChooser(mainWebView, cb, null);
        Uri file = Uri.parse("content://files/1");
        a.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(file));
        chrome.onShowFileChooser(mainWebView, cb, null);
        a.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertNull(got.get(0));
        assertEquals(file, got.get(1)[0]);
        assertEquals(0, got.get(2).length);
    }

    @Test
    public void deepLinkLoadsAppUrlOnly() {
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse(SITE + "/de/content")));
        assertEquals(SITE + "/de/content", lastUrl());
        // An intent_url pointing off-site is ignored, and the language home page loads instead.
        launch(new Intent().putExtra("intent_url", "https://example.org/x"));
        assertEquals(SITE + "/" + LanguageManager.language, lastUrl());
    }
}

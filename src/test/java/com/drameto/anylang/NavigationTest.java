/*
 * Tests the bottom bar, the About screen and back handling of a launched MainActivity. The helpers
 * read the bar's item ids in order, tap an item by clicking the bar child at its index and find
 * the About view in content_frame. The tests check the JavaScript loaded into the main WebView,
 * how the menu follows the user id and premium count, and the order in which back closes a tab,
 * goes back and finishes.
 */
package com.drameto.anylang;

import static com.drameto.anylang.MainActivity.mainWebView;
import static com.drameto.anylang.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import app.shell.LanguageManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The bottom bar and its menus, the About screen, back. */
public class NavigationTest extends AppTestBase {
    /**
     * The common start of every ajaxLink call, to which each test appends the host, the path and
     * the flags.
     */
    private static final String LINK = "javascript:Drupal.ajax_links_api.ajaxLink(\"#page-wrap\", 'https://";

    private static MainActivity.JsBridge bridge() {
        return (MainActivity.JsBridge) shadowOf(mainWebView).getJavascriptInterface("Android");
    }

    private static List<Integer> items(MainActivity a) {
        Menu m = a.bottomNav.getMenu();
        List<Integer> ids = new ArrayList<>();
        for (int k = 0; k < m.size(); k++) ids.add(m.getItem(k).getItemId());
        return ids;
    }

    private static void tap(MainActivity a, int id) {
        // This assumes the bar's children are in menu order, so an item's index picks its view.
        a.bottomNav.getChildAt(items(a).indexOf(id)).performClick();
    }

    private static View about(MainActivity a) {
        android.app.Fragment f = a.getFragmentManager().findFragmentById(content_frame);
        // A null fragment means the About screen is not shown.
        return f == null ? null : f.getView();
    }

    private static boolean checked(MainActivity a, int id) {
        return a.bottomNav.getMenu().findItem(id).isChecked();
    }

    @Test
    public void itemSendsAjaxLink() {
        MainActivity a = launch();
        // The language is set after launch, so only the link built at tap time uses de.
        LanguageManager.language = "de";
        tap(a, nav_premium);
        assertEquals(LINK + "learnhub.example/de/premium-konto-kaufen', false, false)", lastUrl());
        assertTrue(checked(a, nav_premium));
    }

    @Test
    public void menuFollowsUserAndPremiumRole() {
        MainActivity a = launch();
        assertEquals(List.of(nav_content, nav_learn, nav_premium, nav_about), items(a));
        // A signed-in user id makes the activity ask the page for the premium role count, and the
        // callback captured here is then fed answers by hand.
        bridge().getAnylangUserId("7");
        assertTrue(shadowOf(mainWebView).getLastEvaluatedJavascript().contains("role-premium_1"));
        var cb = shadowOf(mainWebView).getLastEvaluatedJavascriptCallback();
        cb.onReceiveValue("1");
        assertEquals(List.of(nav_content, nav_my_content, nav_my_words, nav_learn, nav_about), items(a));
        cb.onReceiveValue("0");
        assertEquals(List.of(nav_content, nav_my_content, nav_my_words, nav_premium, nav_about), items(a));
        // A repeated answer of 0 keeps state 1, so the menu is not rebuilt and the first child
        // view stays the same object.
        View first = a.bottomNav.getChildAt(0);
        cb.onReceiveValue("0");
        assertSame(first, a.bottomNav.getChildAt(0));
        // User id 0 brings back the four-item menu.
        bridge().getAnylangUserId("0");
        assertEquals(4, items(a).size());
    }

    @Test
    public void aboutShowsInfoAndLinksLoadAndClose() {
        MainActivity a = launch();
        tap(a, nav_about);
        View v = about(a);
        assertTrue(checked(a, nav_about));
        assertEquals("Polyglot 1.8.5", ((TextView) v.findViewById(app_name)).getText().toString());
        assertTrue(((TextView) v.findViewById(version_and_date)).getText().toString()
                .matches(a.getString(R.string.build_from) + " \\d\\d\\.\\d\\d\\.\\d\\d"));
        v.findViewById(about1).performClick();
        // The first About item opens the language switcher dialog, and the click also closes the
        // About screen.
        assertEquals("javascript:jQuery(\"#interface_language_switcher_window\").dialog(\"open\");", lastUrl());
        assertNull(about(a));
        LanguageManager.language = "de";
        tap(a, nav_about);
        about(a).findViewById(about2).performClick();
        assertEquals(LINK + "portal.example/de/ueber-das-projekt', true, false)", lastUrl());
        assertNull(about(a));
        // ja falls back to the en privacy page, while tr has its own path.
        LanguageManager.language = "ja";
        tap(a, nav_about);
        about(a).findViewById(about4).performClick();
        assertTrue(lastUrl().contains("portal.example/en/privacy-policy'"));
        LanguageManager.language = "tr";
        tap(a, nav_about);
        about(a).findViewById(about4).performClick();
        assertTrue(lastUrl().contains("portal.example/tr/gizlilik-politikasi'"));
        LanguageManager.language = "ja";
        tap(a, nav_about);
        // Tapping another item while About is shown closes it and loads that item's page.
        tap(a, nav_content);
        assertNull(about(a));
        assertTrue(lastUrl().startsWith(LINK + "learnhub.example/ja/content'"));
    }

    @Test
    public void loadAboutTabThenUpdateActiveTabSelectsSilently() {
        MainActivity a = launch();
        bridge().loadAboutTab();
        assertTrue(about(a) != null && checked(a, nav_about));
        String page = lastUrl();
        // updateActiveTab only changes the checked item; the URL and the About screen stay as they
        // were.
        bridge().updateActiveTab(4);
        assertTrue(checked(a, nav_premium));
        assertEquals(page, lastUrl());
        assertTrue(about(a) != null);
        tap(a, nav_learn);
        assertTrue(lastUrl().startsWith(LINK + "learnhub.example/en/learn'"));
    }

    @Test
    public void backClosesTabThenGoesBackThenExits() {
        MainActivity a = launch();
        // The overridden link opens as a tab, the first entry in webTabs, instead of loading in
        // the main view.
        assertTrue(shadowOf(mainWebView).getWebViewClient()
                .shouldOverrideUrlLoading(mainWebView, "https://learnhub.example/en/read/1"));
        MainActivity.WebTab tab = a.webTabs.get(0);
        shadowOf(mainWebView).setCanGoBack(true);
        a.onBackPressed();
        // Idling for 300 ms runs the delayed close, after which the tab's layout is detached from
        // its parent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(tab.layout.getParent());
        assertEquals(0, shadowOf(mainWebView).getGoBackInvocations());
        // With no tab left, back goes back in the WebView's history, and when that history is
        // empty it finishes the activity.
        a.onBackPressed();
        assertEquals(1, shadowOf(mainWebView).getGoBackInvocations());
        assertFalse(a.isFinishing());
        shadowOf(mainWebView).setCanGoBack(false);
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}

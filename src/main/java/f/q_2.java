package f;

import com.drameto.anylang.MainActivity;

/** Mode 12: a tab's link to an app page closes the tabs and loads the page in the main view. */
public final class q_2 implements Runnable {
    public final Object activity;
    public final int mode;
    public final String url;

    public q_2(Object activity, int mode, String url) {
        this.activity = activity;
        this.mode = mode;
        this.url = url;
    }

    @Override
    public final void run() {
        MainActivity.closeAllTabs((MainActivity) activity);
        MainActivity.mainWebView.loadUrl(url);
    }
}

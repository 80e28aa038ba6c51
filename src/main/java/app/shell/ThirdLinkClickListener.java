package app.shell;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.a0;
import androidx.fragment.app.n_2;

import com.drameto.anylang.MainActivity;

public final class ThirdLinkClickListener implements View.OnClickListener {
    public final AboutFragment aboutFragment;
    public final String[] urls;

    public ThirdLinkClickListener(AboutFragment aboutFragment, String[] strArr) {
        this.aboutFragment = aboutFragment;
        this.urls = strArr;
    }

    @Override
    public final void onClick(View view) {
        int i = AboutFragment.DEFAULT_INDEX;
        n_2 fragment = this.aboutFragment;

        fragment.getClass();
        // ajaxBefore and ajaxLink are sent as two loadUrl calls, in this order, both on
        // #page-wrap.
        MainActivity.mainWebView.loadUrl("javascript:Drupal.ajax_links_api.ajaxBefore(\"#page-wrap\");");

        WebView webView = MainActivity.mainWebView;
        StringBuilder sb = new StringBuilder("javascript:Drupal.ajax_links_api.ajaxLink(\"#page-wrap\", '");

        // urls[2] goes between single quotes as is, so it must hold no single quote; an array
        // shorter than three throws here.
        sb.append(this.urls[2]);
        sb.append("', true, false)");
        webView.loadUrl(sb.toString());

        a0 transaction = fragment.R().p();

        transaction.v(transaction.new n_2(-1, 0), false);
    }
}

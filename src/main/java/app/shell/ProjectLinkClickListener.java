/*
 * Click handler for the About screen's project link. It runs the page's ajaxBefore script on the
 * shared main web view, then has ajaxLink load urls[0], the first array entry, into #page-wrap,
 * then makes the transaction call the sibling listeners also make.
 */
package app.shell;

import android.view.View;

import androidx.fragment.app.a0;

import com.drameto.anylang.MainActivity;

public final class ProjectLinkClickListener implements View.OnClickListener {
    public final AboutFragment aboutFragment;
    public final String[] urls;

    public ProjectLinkClickListener(AboutFragment aboutFragment, String[] strArr) {
        this.aboutFragment = aboutFragment;
        this.urls = strArr;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.mainWebView.loadUrl("javascript:Drupal.ajax_links_api.ajaxBefore(\"#page-wrap\");");

        MainActivity.mainWebView.loadUrl("javascript:Drupal.ajax_links_api.ajaxLink(\"#page-wrap\", '" + urls[0]
                + "', true, false)");

        a0 transaction = aboutFragment.R().p();

        transaction.v(transaction.new n_2(-1, 0), false);
    }
}

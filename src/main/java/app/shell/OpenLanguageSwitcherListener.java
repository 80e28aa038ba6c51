/*
 * Click handler that opens the web page's interface language dialog through a jQuery call in
 * MainActivity.mainWebView, which must be set before any click. It then makes the same transaction
 * call as the link listeners.
 */
package app.shell;

import android.view.View;

import androidx.fragment.app.a0;

import com.drameto.anylang.MainActivity;

public final class OpenLanguageSwitcherListener implements View.OnClickListener {
    public final AboutFragment aboutFragment;

    public OpenLanguageSwitcherListener(AboutFragment aboutFragment) {
        this.aboutFragment = aboutFragment;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.mainWebView.loadUrl("javascript:jQuery(\"#interface_language_switcher_window\").dialog(\"open\");");
        a0 transaction = aboutFragment.R().p();

        transaction.v(transaction.new n_2(-1, 0), false);
    }
}

/*
 * Builds the About screen: it inflates the layout, fills in a title and a build-date line, and
 * wires four text views to click listeners. One listener opens the web page's language dialog. The
 * other three each load one entry of a per-language address array into the shared main web view.
 * The array is picked by LanguageManager.language, so the links follow the current interface
 * language.
 */
package app.shell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.n_2;

import com.drameto.anylang.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class AboutFragment extends n_2 {
    @Override
    public final void J(View view) {
        TextView textView = view.findViewById(R.id.app_name);
        TextView textView2 = view.findViewById(R.id.version_and_date);
        textView.setText("Polyglot 1.8.5");
        // The date comes from a fixed epoch-millisecond value, formatted as two-digit day, month
        // and year in the device's default locale.
        String format = new SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(new Date(1749059803763L));
        textView2.setText(v(R.string.build_from) + " " + format);

        TextView localeSwitcherButton = view.findViewById(R.id.about1);

        localeSwitcherButton.setOnClickListener(new OpenLanguageSwitcherListener(this));

        String language = LanguageManager.language;
        // A null language falls back to en here; a code that is not a map key falls back to en at
        // the lookup below.
        String currentLanguage = language == null ? "en" : language;
        // Every array holds three addresses in a fixed order: index 0 is the project page, 1 the
        // legal page and 2 the privacy policy. The three link listeners read these indexes, so a
        // new language needs all three entries in this order.
        HashMap<String, String[]> urlPathMap = new HashMap<>();
        urlPathMap.put("en", new String[]{"https://portal.example/en/about-project", "https://portal.example/en/legal", "https://portal.example/en/privacy-policy"});
        urlPathMap.put("de", new String[]{"https://portal.example/de/ueber-das-projekt", "https://portal.example/de/legal", "https://portal.example/de/datenschutzbestimmungen"});
        urlPathMap.put("fr", new String[]{"https://portal.example/fr/propos-du-projet", "https://portal.example/fr/legal", "https://portal.example/fr/politique-de-confidentialite"});
        urlPathMap.put("es", new String[]{"https://portal.example/es/sobre-el-proyecto", "https://portal.example/es/legal", "https://portal.example/es/politica-de-privacidad"});
        urlPathMap.put("it", new String[]{"https://portal.example/it/il-progetto", "https://portal.example/it/legal", "https://portal.example/it/informativa-sulla-privacy"});
        urlPathMap.put("pt", new String[]{"https://portal.example/pt/sobre-o-projeto", "https://portal.example/pt/legal", "https://portal.example/pt/politica-de-privacidade"});
        urlPathMap.put("pl", new String[]{"https://portal.example/pl/o-projekcie", "https://portal.example/pl/legal", "https://portal.example/pl/polityka-prywatnosci"});
        urlPathMap.put("tr", new String[]{"https://portal.example/tr/proje-hakkinda", "https://portal.example/tr/legal", "https://portal.example/tr/gizlilik-politikasi"});
        urlPathMap.put("ru", new String[]{"https://portal.example/ru/o-proekte", "https://portal.example/ru/legal", "https://portal.example/ru/politika-konfidencialnosti"});

        // Example: language "ja" is not a key, so getOrDefault returns the en array, while "de"
        // returns the de array.
        String[] urlPaths = urlPathMap.getOrDefault(currentLanguage, urlPathMap.get("en"));

        TextView projectButton = view.findViewById(R.id.about2);

        // All three listeners get the same array reference and read their own index only when
        // clicked.
        projectButton.setOnClickListener(new ProjectLinkClickListener(this, urlPaths));

        TextView legalButton = view.findViewById(R.id.about3);

        legalButton.setOnClickListener(new LegalLinkClickListener(this, urlPaths));

        TextView privacyButton = view.findViewById(R.id.about4);

        privacyButton.setOnClickListener(new PrivacyLinkClickListener(this, urlPaths));
    }

    @Override
    public final View z(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.activity_about_us, viewGroup, false);
    }
}

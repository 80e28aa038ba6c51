/*
 * Switches the app language in one static call: it moves the Firebase Messaging topic membership
 * to "lang_" plus the chosen code, sets the default and resource locale, and stores the code under
 * the "language" preference. The static languages object has to be set before setLanguage runs,
 * because its keys are the codes whose topics are left.
 */
package app.shell;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

import subscriptions.SubscribeTopicTask;
import topics.TopicTask;

public final class LanguageManager {
	public static String language;

	public static JSONObject languages;


	public static void setLanguage(Activity activity, String _language) {
		language = _language;

		//unsubscribe from topics for old languages
		Iterator<String> languagesIt = languages.keys();
		while (languagesIt.hasNext()) {
			String lang_name = languagesIt.next();
			if (!lang_name.equals(_language)) {
				// Each key except the new language gets a TopicTask for its "lang_" topic; e.g.
				// with keys en, de and fr and "de" chosen, tasks are queued for en and fr.
				FirebaseMessaging.getInstance().i.r(new TopicTask(4, "lang_" + lang_name));
			}
		}
		FirebaseMessaging.getInstance().i.r(new SubscribeTopicTask("lang_" + language));

		Locale locale = new Locale(language);
		Locale.setDefault(locale);
		Resources resources = activity.getResources();
		Configuration config = resources.getConfiguration();
		config.setLocale(locale);
		resources.updateConfiguration(config, resources.getDisplayMetrics());
		
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("language", language);
		editor.apply();
	}

}

// Stand-in for the rate-prompt library: launch counts kept in "android_rate_pref_file", a dialog when due.
package g9;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class a_2 {
    private static final long DAY = 86400000L;
    private static a_2 instance;

    public final Context a;
    /** Days since install, launch count and days since "later" before the prompt shows. */
    public int b;
    public int c;
    public int d;
    /** Whether the prompt offers "never". */
    public boolean e;

    private a_2(Context context) {
        a = context.getApplicationContext();
    }

    public static synchronized a_2 b(Context context) {
        if (instance == null) instance = new a_2(context);
        return instance;
    }

    /** Shows the prompt when the saved counts say it is due. */
    public static void a(Activity activity) {
        a_2 helper = b(activity);
        SharedPreferences prefs = helper.a.getSharedPreferences("android_rate_pref_file", 0);
        long now = System.currentTimeMillis();
        // Nothing in this stub counts launches or saves the install date, which the library's own
        // monitoring does, so the launch count stays 0 and any c above 0 keeps the prompt from
        // ever showing.
        if (!prefs.getBoolean("android_rate_is_agree_show_dialog", true)
                || prefs.getInt("android_rate_launch_times", 0) < helper.c
                || now - prefs.getLong("android_rate_install_date", 0) < helper.b * DAY
                || now - prefs.getLong("android_rate_remind_date", 0) < helper.d * DAY) {
            return;
        }
        DialogInterface.OnClickListener click = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_NEUTRAL) {
                prefs.edit().putLong("android_rate_remind_date", System.currentTimeMillis()).apply();
                return;
            }
            prefs.edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
            if (which == DialogInterface.BUTTON_POSITIVE) {
                String id = activity.getPackageName();
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
                } catch (ActivityNotFoundException x) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it.")
                .setPositiveButton("Rate it now", click)
                .setNeutralButton("Remind me later", click);
        if (helper.e) builder.setNegativeButton("No, thanks", click);
        builder.show();
    }
}

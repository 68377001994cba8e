/*
 * Counts launches in a private preferences file and, from the seventh launch on once three days
 * have passed since the first, asks the player to rate the game until they answer Rate or No,
 * thanks. app_launched must run on each launch for the count and the first-launch time to build
 * up. isOldInstall reads the new-install mark that app_launched writes when it finds no launch
 * count.
 */
package deadly.gesture;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the player to rate the game once it has been launched often enough over enough days.
 */
public class AppRater {
	private static final String PREFS_NAME = "apprater";
	private static final String LAUNCH_COUNT = "launch_count";
	private static final String DATE_FIRST_LAUNCH = "date_first_launch";
	private static final String DONT_SHOW_AGAIN = "dont_show_again";
	private static final String NEW_INSTALL = "new_install";

	private static final int DAYS_UNTIL_PROMPT = 3;
	private static final int LAUNCHES_UNTIL_PROMPT = 7;

	public static void app_launched(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		// Once Rate or No, thanks has been chosen, launches are no longer counted at all.
		if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) {
			return;
		}
		SharedPreferences.Editor editor = prefs.edit();

		// The first launch ever marks the install as new; data left by an earlier version has
		// a launch count but no such mark.
		if (!prefs.contains(LAUNCH_COUNT)) {
			editor.putBoolean(NEW_INSTALL, true);
		}
		// A missing count reads as 0, so the first launch stores 1.
		long launchCount = prefs.getLong(LAUNCH_COUNT, 0) + 1;
		editor.putLong(LAUNCH_COUNT, launchCount);

		long dateFirstLaunch = prefs.getLong(DATE_FIRST_LAUNCH, 0);
		// 0 means no start time has been recorded yet, so the time of this launch starts the
		// waiting period.
		if (dateFirstLaunch == 0) {
			dateFirstLaunch = System.currentTimeMillis();
			editor.putLong(DATE_FIRST_LAUNCH, dateFirstLaunch);
		}
		// The count is committed before any dialog appears, so this launch is counted whatever the
		// answer.
		editor.commit();

		// Both thresholds must hold: the 7th launch prompts only if at least 259,200,000 ms (3
		// days) have passed since the first. Later leaves both thresholds met, so the dialog
		// returns on every following launch.
		if (launchCount >= LAUNCHES_UNTIL_PROMPT && System.currentTimeMillis()
				>= dateFirstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000) {
			showRateDialog(context, editor);
		}
	}

	public static boolean isOldInstall(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		// A missing mark reads as false, so data written before the mark existed counts as an old
		// install.
		return !prefs.getBoolean(NEW_INSTALL, false);
	}

	private static void showRateDialog(final Context context, final SharedPreferences.Editor editor) {
		new AlertDialog.Builder(context)
				.setTitle(R.string.app_name)
				.setMessage(R.string.app_rater)
				.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						editor.putBoolean(DONT_SHOW_AGAIN, true);
						editor.commit();
						// Opens the store page for this package through the market scheme.
						context.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + context.getPackageName())));
					}
				})
				.setNeutralButton("Later", null)
				.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						editor.putBoolean(DONT_SHOW_AGAIN, true);
						editor.commit();
					}
				})
				.show();
	}
}

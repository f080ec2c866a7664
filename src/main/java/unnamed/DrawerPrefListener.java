/*
 * Handles clicks on two drawer preferences, chosen by mode. Mode 0 deals with hidden apps. When
 * the hidden-apps screen is off, it starts an app picker for a result. Otherwise it goes through
 * the unlock pattern screen if locking is on and a pattern is stored, or else straight to the
 * hidden-apps screen. Every other mode opens a confirm/cancel dialog whose seek bar starts at the
 * stored drawer text size. Both branches return false.
 */
package unnamed;

import android.preference.Preference;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.SeekBar;

import com.model.x.launcher.R;
import com.jallevia.launcher.ChoseAppsActivity;
import com.jallevia.launcher.DrawerPrefActivity;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.launcher.locker.UnlockPatternActivity;

public final class DrawerPrefListener implements Preference.OnPreferenceClickListener {

    public final int mode;
    public final DrawerPrefActivity activity;

    public DrawerPrefListener(DrawerPrefActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        int mode = this.mode;
        DrawerPrefActivity activity = this.activity;
        switch (mode) {
            case 0:
                if (!LauncherConfig.showHiddenAppsScreen) {
                    // Each destination uses its own request code (33 for the picker, 1101 for the
                    // unlock screen, 1001 for the hidden-apps screen), so results can be told
                    // apart.
                    ChoseAppsActivity.startForResult(activity, ThemePrefs.getHiddenApps(activity),
                            activity.getString(R.string.select_app_to_hide), 33);
                } else {
                    int flag = DrawerPrefActivity.DEFAULT_FLAG;
                    if (ThemePrefs.isLockHiddenApps(activity)) {
                        // A lock with no stored pattern, whether null or empty, opens the
                        // hidden-apps screen directly.
                        if (!TextUtils.isEmpty(ThemePrefs.getUnlockPattern(activity))) {
                            UnlockPatternActivity.startUnlockPattern(activity, 1101, null, null);
                        } else {
                            HideAppsShowActivity.start(activity, 1001);
                        }
                    } else {
                        HideAppsShowActivity.start(activity, 1001);
                    }
                }
                return false;
            default:
                {
                    int flag = DrawerPrefActivity.DEFAULT_FLAG;
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity, 0);
                    builder.setTitle(R.string.pref_desktop_text_size_title);
                    builder.setView(R.layout.pref_seekbar_drawericonsize);
                    builder.setPositiveButton(R.string.confirm, new DialogConfirmListener(0, activity, activity))
                            .setNegativeButton(R.string.cancel, null);
                    // The seek bar is looked up through the shown dialog's window, after show().
                    SeekBar bar = (SeekBar) builder.show().getWindow().getDecorView().findViewById(R.id.drawerIconSizeseekBar);
                    bar.setProgressDrawable(activity.getDrawable(R.drawable.seekbar_nine_background));
                    int[] defaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                    // The value is stored as a scale factor defaulting to 1.0. Multiplying by 100
                    // and casting truncates toward zero to a whole percentage.
                    int progress = (int) (PreferenceManager.getDefaultSharedPreferences(activity)
                            .getFloat("pref_drawer_text_size", 1.0F) * 100.0F);
                    bar.getMax();
                    // Map the stored text scale (60%..140%) onto eight seek bar steps.
                    if (progress <= 60) {
                        progress = 0;
                    } else if (progress > 60 && progress <= 70) {
                        progress = bar.getMax() / 8;
                    } else if (progress > 70 && progress <= 80) {
                        progress = bar.getMax() * 2 / 8;
                    } else if (progress > 80 && progress <= 90) {
                        // For a max of 100, 85% falls here and gives 100*3/8 = 37. Multiplying
                        // before dividing avoids the 3*(100/8) = 36 rounding loss.
                        progress = bar.getMax() * 3 / 8;
                    } else if (progress > 90 && progress <= 100) {
                        // The default of 1.0 gives 100, which lands here at half the max.
                        progress = bar.getMax() * 4 / 8;
                    } else if (progress > 100 && progress <= 110) {
                        progress = bar.getMax() * 5 / 8;
                    } else if (progress > 110 && progress <= 120) {
                        progress = bar.getMax() * 6 / 8;
                    } else if (progress > 120 && progress <= 130) {
                        progress = bar.getMax() * 7 / 8;
                    } else if (progress > 130 && progress <= 140) {
                        progress = bar.getMax();
                    }
                    // Values above 140 match no band and keep their raw percentage as the
                    // progress.
                    bar.setProgress(progress);
                    // The listener is attached after setProgress, so the initial value set above
                    // is not reported to it.
                    bar.setOnSeekBarChangeListener(new SettingsSeekBarListener(4, activity));
                    return false;
                }
        }
    }
}

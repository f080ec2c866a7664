/*
 * Kind 0 starts the app chooser for a new drawer folder only when the premium check passes. Every
 * other kind shows a seek bar dialog preset from the icon scale of the current orientation.
 * isLandscape is checked again when the dialog is confirmed, to pick which orientation's key gets
 * the new percent, stored as a fraction.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.preference.Preference;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.jallevia.launcher.ChoseAppsActivity;
import com.jallevia.launcher.DrawerPrefActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;
import com.model.x.launcher.R;

/**
 * Clicks on the drawer settings screen. Kind 0 (a prime feature) lets the user pick the apps of a
 * new drawer folder, answered with request code 34; kind 1 opens the drawer icon scale dialog,
 * which sets the scale of the current orientation.
 */
public final class DrawerPrefClickListener implements Preference.OnPreferenceClickListener, DialogInterface.OnClickListener {
    public final DrawerPrefActivity activity;
    public final int kind;

    public DrawerPrefClickListener(DrawerPrefActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final boolean isLandscape() {
        // 2 is Configuration.ORIENTATION_LANDSCAPE.
        return this.activity.getResources().getConfiguration().orientation == 2;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        DrawerPrefActivity activity = this.activity;
        if (this.kind == 0) {
            // The click counts as handled whether or not the check passes and the chooser starts.
            if (FeatureChecks.checkPremiumAndPrompt(activity)) {
                ChoseAppsActivity.startForResult(activity, null, activity.getString(R.string.select_drawer_folder_apps_title), 34);
            }
            return true;
        }
        // Portrait and landscape keep separate scales, and the dialog shows the one for the
        // current orientation.
        float scale = isLandscape() ? ThemePrefs.getDrawerIconScaleLand(activity) : ThemePrefs.getDrawerIconScalePort(activity);
        View content = LayoutInflater.from(activity).inflate(R.layout.pref_seekbar_drawericonsize, null);
        SeekBar seekBar = (SeekBar) content.findViewById(R.id.drawerIconSizeseekBar);
        seekBar.setMax(160);
        seekBar.setProgressDrawable(activity.getDrawable(R.drawable.seekbar_nine_background));
        // A stored scale of 0.9 opens the dialog at 90 percent.
        seekBar.setProgress(LauncherSetting.valueToProgress(seekBar, (int) (scale * 100f)));
        new AlertDialogBuilder(activity, 0)
                .setTitle(R.string.pref_icon_scale_title)
                .setView(content)
                .setPositiveButton(R.string.confirm, this)
                .setNegativeButton(R.string.cancel, null)
                .show();
        return false;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DrawerPrefActivity activity = this.activity;
        SeekBar seekBar = (SeekBar) ((Dialog) dialog).getWindow().getDecorView().findViewById(R.id.drawerIconSizeseekBar);
        // The position is turned back into a percent through DrawerPrefActivity.
        int scale = DrawerPrefActivity.scaleFromProgress(seekBar);
        // The orientation is read again at confirm time, so the key follows the orientation the
        // screen has when the button is pressed.
        String key = isLandscape() ? ThemePrefs.PREF_DRAWER_ICON_SCALE_LAND : ThemePrefs.PREF_DRAWER_ICON_SCALE_PORT;
        // The percent is stored as a fraction, so 110 is saved as 1.1.
        PreferenceHelper.getInstance(activity).putFloat(PreferenceHelper.getPrefsName(activity), key, scale / 100f);
        activity.iconScalePreference.setSummary(scale + "%");
        Launcher.settingsChanged = true;
        dialog.dismiss();
    }
}

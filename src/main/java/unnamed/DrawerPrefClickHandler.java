/*
 * Kind 0 starts the app chooser with the current hidden apps list, and every other kind shows a
 * seek bar dialog preset from the stored drawer text size. The confirm handler finds the seek bar
 * again through the dialog's window. It turns the position back into a percent, stores it as a
 * fraction, updates the summary and flags that the launcher settings changed.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.jallevia.launcher.ChoseAppsActivity;
import com.jallevia.launcher.DrawerPrefActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;
import com.model.x.launcher.R;

/**
 * Clicks on the drawer settings screen. Kind 0 opens the app chooser for the apps to hide (its
 * answer comes back with request code 33); kind 1 opens the drawer text size dialog.
 */
public final class DrawerPrefClickHandler implements Preference.OnPreferenceClickListener, DialogInterface.OnClickListener {
    public final DrawerPrefActivity activity;
    public final int kind;

    public DrawerPrefClickHandler(DrawerPrefActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        DrawerPrefActivity activity = this.activity;
        if (this.kind == 0) {
            ChoseAppsActivity.startForResult(activity, ThemePrefs.getHiddenAppsList(activity), activity.getString(R.string.select_app_to_hide), 33);
            // Returning true marks the click as handled by the chooser.
            return true;
        }
        View content = LayoutInflater.from(activity).inflate(R.layout.pref_seekbar_drawericonsize, null);
        SeekBar seekBar = (SeekBar) content.findViewById(R.id.drawerIconSizeseekBar);
        // The seek bar runs from 0 to 160, and LauncherSetting maps between these positions and
        // the percent values.
        seekBar.setMax(160);
        seekBar.setProgressDrawable(activity.getDrawable(R.drawable.seekbar_nine_background));
        // The stored value is a fraction that defaults to 1.0 when unset. Times 100 it gives a
        // percent, so 1.2 becomes 120 before it is turned into a position.
        seekBar.setProgress(LauncherSetting.valueToProgress(seekBar, (int) (PreferenceManager.getDefaultSharedPreferences(activity).getFloat("pref_drawer_text_size", 1.0f) * 100f)));
        new AlertDialogBuilder(activity, 0)
                .setTitle(R.string.pref_desktop_text_size_title)
                .setView(content)
                .setPositiveButton(R.string.confirm, this)
                .setNegativeButton(R.string.cancel, null)
                .show();
        return false;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DrawerPrefActivity activity = this.activity;
        // The seek bar is looked up through the dialog's window, since no reference to it is kept
        // from the click.
        SeekBar seekBar = (SeekBar) ((Dialog) dialog).getWindow().getDecorView().findViewById(R.id.drawerIconSizeseekBar);
        int size = LauncherSetting.progressToScale(seekBar);
        // The percent is stored as a fraction, so 90 is saved as 0.9, the same form that is read
        // when the dialog opens.
        PreferenceHelper.getInstance(activity).putFloat(PreferenceHelper.getPrefsName(activity), "pref_drawer_text_size", size / 100f);
        activity.textSizePreference.setSummary(size + "%");
        // Flags the launcher to pick up the changed settings.
        Launcher.settingsChanged = true;
        dialog.dismiss();
    }
}

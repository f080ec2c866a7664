/*
 * One instance acts as both the preference's click listener and the positive button listener of
 * the dialog it opens, so the kind fixed at construction picks the branch in both methods.
 * onPreferenceClick builds the dialog and fills it from stored settings. onClick then finds the
 * same views again through the dialog's window by id, stores the values and updates the preference
 * summary. Any kind other than 0 and 2 takes the icon scale path.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.Preference;
import android.preference.TwoStatePreference;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.setting.pref.DesktopPrefActivity;
import com.model.x.launcher.R;

/**
 * Clicks on the desktop settings screen. Kind 0 is "add new apps to the desktop": from Android O
 * only the default launcher gets new shortcuts, so the switch is turned back off and the user is
 * asked to make this the default home app. Kind 1 opens the desktop icon scale dialog, kind 2 the
 * desktop grid picker (rows, columns).
 */
public final class DesktopPrefClickHandler implements Preference.OnPreferenceClickListener, DialogInterface.OnClickListener {
    public final DesktopPrefActivity activity;
    public final int kind;

    public DesktopPrefClickHandler(DesktopPrefActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        DesktopPrefActivity activity = this.activity;
        // The switch has already flipped when this listener runs, so isChecked is the state just
        // chosen. Only a switch-on is undone, and only on O or later when this app is not the
        // default home app.
        if (this.kind == 0) {
            if (LauncherUtilities.isApi26OrLater && !LauncherUtilities.isDefaultLauncher(activity) && ((TwoStatePreference) preference).isChecked()) {
                ((TwoStatePreference) preference).setChecked(false);
                // Passing this as the positive listener sends the button press to onClick with
                // kind 0, which opens the home settings.
                new AlertDialogBuilder(activity, 0)
                        .setTitle(R.string.pref_set_default_launcher_title)
                        .setMessage(activity.getString(R.string.pref_add_new_apps_to_desktop_over_o) + activity.getString(R.string.pref_set_default_launcher_dialog_on_msg))
                        .setPositiveButton(R.string.pref_set_default_launcher_title, this)
                        .show();
            }
            // Returning false leaves the click unconsumed, whether or not the dialog was shown.
            return false;
        }
        if (this.kind == 2) {
            View grid = LayoutInflater.from(activity).inflate(R.layout.two_number_picker_preference_layout, null);
            NumberPicker rowPicker = (NumberPicker) grid.findViewById(R.id.picker1);
            NumberPicker columnPicker = (NumberPicker) grid.findViewById(R.id.picker2);
            // Both pickers share one range: 2 to 10 normally, 4 to 8 when isDebugOverlay is set.
            for (NumberPicker picker : new NumberPicker[] {rowPicker, columnPicker}) {
                picker.setMaxValue(LauncherUtilities.isDebugOverlay ? 8 : 10);
                picker.setMinValue(LauncherUtilities.isDebugOverlay ? 4 : 2);
            }
            // The stored grid values are cast to int before they are shown.
            rowPicker.setValue((int) activity.gridConfig.numRows);
            columnPicker.setValue((int) activity.gridConfig.numColumns);
            ((TextView) grid.findViewById(R.id.title1)).setText(R.string.row);
            ((TextView) grid.findViewById(R.id.title2)).setText(R.string.column);
            // The cancel button has no listener, so it only closes the dialog and nothing is
            // stored.
            new AlertDialogBuilder(activity, 0)
                    .setTitle(R.string.pref_desktop_grid_size_title)
                    .setView(grid)
                    .setPositiveButton(R.string.confirm, this)
                    .setNegativeButton(R.string.cancel, null)
                    .show();
            return true;
        }
        // Reached for kind 1 and any other kind.
        View content = LayoutInflater.from(activity).inflate(R.layout.pref_seekbar_drawericonsize, null);
        SeekBar seekBar = (SeekBar) content.findViewById(R.id.drawerIconSizeseekBar);
        seekBar.setMax(160);
        seekBar.setProgressDrawable(activity.getDrawable(R.drawable.seekbar_nine_background));
        // The stored scale is a fraction, and times 100 it becomes a percent for valueToProgress.
        // For example, 0.9 becomes 90; the cast truncates anything past whole percents.
        seekBar.setProgress(LauncherSetting.valueToProgress(seekBar, (int) (ThemePrefs.getDesktopIconScale(activity) * 100f)));
        new AlertDialogBuilder(activity, 0)
                .setTitle(R.string.pref_icon_scale_title)
                .setView(content)
                .setPositiveButton(R.string.confirm, this)
                .setNegativeButton(R.string.cancel, null)
                .show();
        return true;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DesktopPrefActivity activity = this.activity;
        if (this.kind == 0) {
            // Opens the system screen for choosing the default home app.
            activity.startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
            return;
        }
        if (this.kind == 2) {
            // The pickers are found in the dialog's decor view, so this only works with the dialog
            // that onPreferenceClick built from the two-picker layout.
            View grid = ((Dialog) dialog).getWindow().getDecorView();
            int rows = ((NumberPicker) grid.findViewById(R.id.picker1)).getValue();
            int columns = ((NumberPicker) grid.findViewById(R.id.picker2)).getValue();
            // The in-memory config is updated first, then both values are saved. The summary reads
            // columns before rows, so 5 rows and 4 columns show "4 x 5".
            activity.gridConfig.numRows = rows;
            activity.gridConfig.numColumns = columns;
            PreferenceHelper.get(activity).putInt(rows, PreferenceHelper.getPrefsName(activity), ThemePrefs.PREF_DESKTOP_GRID_ROW_SIZE);
            PreferenceHelper.get(activity).putInt(columns, PreferenceHelper.getPrefsName(activity), ThemePrefs.PREF_DESKTOP_GRID_COLUMN_SIZE);
            activity.gridSizePreference.setSummary(columns + " x " + rows);
            return;
        }
        SeekBar seekBar = (SeekBar) ((Dialog) dialog).getWindow().getDecorView().findViewById(R.id.drawerIconSizeseekBar);
        // The scale is a whole percent and is stored as a fraction: 85 is saved as 0.85 and shown
        // as "85%".
        int scale = LauncherSetting.progressToScale(seekBar);
        PreferenceHelper.getInstance(activity).putFloat(PreferenceHelper.getPrefsName(activity), ThemePrefs.PREF_DESKTOP_ICON_SCALE, scale / 100f);
        activity.iconScalePreference.setSummary(scale + "%");
    }
}

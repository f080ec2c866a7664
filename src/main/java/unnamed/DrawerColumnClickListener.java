/*
 * A click on the column setting opens a dialog with a number picker preset to the stored column
 * count. Confirming stores the picked value and shows it as the grid size summary. The picker is
 * kept in a field between the two callbacks, so onClick depends on onPreferenceClick having run
 * first.
 */
package unnamed;

import android.content.DialogInterface;
import android.preference.Preference;
import android.widget.NumberPicker;

import com.jallevia.launcher.DrawerPrefActivity;
import com.model.x.launcher.R;

/**
 * In the column grid mode of the drawer only the column count is set: a picker from 6 to 10.
 */
public final class DrawerColumnClickListener implements Preference.OnPreferenceClickListener, DialogInterface.OnClickListener {
    public final DrawerPrefActivity activity;
    public final int kind;
    public NumberPicker picker;

    public DrawerColumnClickListener(DrawerPrefActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        NumberPicker picker = this.picker = new NumberPicker(this.activity);
        picker.setMaxValue(10);
        picker.setMinValue(6);
        picker.setValue(ThemePrefs.getDrawerExpandGridColumnSize(this.activity));
        new AlertDialogBuilder(this.activity, 0)
                .setTitle(R.string.column)
                .setView(picker)
                .setPositiveButton(R.string.confirm, this)
                .setNegativeButton(R.string.cancel, null)
                .show();
        // Returning false leaves the click unhandled for the framework's own preference handling.
        return false;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DrawerPrefActivity activity = this.activity;
        int columns = this.picker.getValue();
        // The value comes first, then the prefs name, then the key. This is the same key that
        // getDrawerExpandGridColumnSize reads back the next time the dialog opens.
        PreferenceHelper.getInstance(activity).putInt(columns, PreferenceHelper.getPrefsName(activity), ThemePrefs.PREF_DRAWER_EXPAND_GRID_COLUMN_SIZE);
        activity.gridSizePreference.setSummary(String.valueOf(columns));
        dialog.dismiss();
    }
}

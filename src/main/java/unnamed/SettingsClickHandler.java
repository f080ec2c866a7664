/*
 * Click handler for drawer preferences. Kind 2 opens a dialog with two number pickers for the
 * drawer grid's rows and columns. Every other kind is handed to a new PreferenceClickHandler built
 * with the same activity and kind, and that handler's result is returned.
 */
package unnamed;

import android.preference.Preference;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.launcher.DrawerPrefActivity;

public final class SettingsClickHandler implements Preference.OnPreferenceClickListener {
    public final DrawerPrefActivity activity;
    public final int kind;

    public SettingsClickHandler(DrawerPrefActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (this.kind != 2) {
            return new PreferenceClickHandler(this.activity, this.kind).onPreferenceClick(preference);
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(this.activity, 0);
        builder.setTitle(R.string.pref_drawer_grid_size_title);
        builder.setLayout(R.layout.two_number_picker_preference_layout);
        // The pickers are looked up on the decor view of the dialog that show() returned, so the
        // dialog must be shown before the lookups. Confirm goes to PrefDialogClickListener with
        // kind 1, and cancel only closes the dialog.
        View view = builder.setPositiveButton(R.string.confirm, new PrefDialogClickListener(1, this.activity, this.activity)).setNegativeButton(R.string.cancel, null).show().getWindow().getDecorView();
        NumberPicker rows = (NumberPicker) view.findViewById(R.id.picker1);
        // Both pickers allow 2 to 10. Rows start from launcherConfig.drawerCountY and columns from
        // drawerCountX.
        rows.setMaxValue(10);
        rows.setMinValue(2);
        rows.setValue(this.activity.launcherConfig.drawerCountY);
        ((TextView) view.findViewById(R.id.title1)).setText(R.string.row);
        NumberPicker columns = (NumberPicker) view.findViewById(R.id.picker2);
        columns.setMaxValue(10);
        columns.setMinValue(2);
        columns.setValue(this.activity.launcherConfig.drawerCountX);
        ((TextView) view.findViewById(R.id.title2)).setText(R.string.column);
        // Returning false reports the click as not consumed.
        return false;
    }
}

/*
 * Dispatches dialog clicks by kind. first and second hold whatever each kind casts them to: kind 0
 * reads only second, as the drawer preference activity; kind 1 takes a view and a task; every
 * other kind takes the sort-mode array and a fragment. Wrong types for a kind fail with a
 * ClassCastException when clicked.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import com.jallevia.launcher.DrawerPrefActivity;
import com.model.x.launcher.R;

/**
 * Dialog buttons and choices. Kind 0 saves the drawer's landscape rows and columns from the two
 * number pickers, kind 1 records that the super folder intro was seen and then runs its task, and
 * any other kind stores the live wallpaper sort mode at the chosen index and reloads the screen.
 */
public final class PickerListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public PickerListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                DrawerPrefActivity activity = (DrawerPrefActivity) this.second;
                Dialog view = (Dialog) dialog;
                int rows = ((NumberPicker) view.findViewById(R.id.picker1)).getValue();
                int columns = ((NumberPicker) view.findViewById(R.id.picker2)).getValue();
                // The chained assignment gives the row count and the rows field the same value,
                // and the next line does the same for columns.
                activity.launcherConfig.drawerLandCountY = activity.launcherConfig.drawerLandRows = rows;
                activity.launcherConfig.drawerLandCountX = activity.launcherConfig.drawerLandColumns = columns;
                ThemePrefs.putIntPreference(activity, rows, ThemePrefs.PREF_DRAWER_LANDSCAPE_GRID_ROW_SIZE);
                ThemePrefs.putIntPreference(activity, columns, ThemePrefs.PREF_DRAWER_LANDSCAPE_GRID_COLUMN_SIZE);
                if (activity.landscapeGridSizePreference != null) {
                    // The summary puts columns first; e.g. 5 columns and 4 rows shows "5 x 4". It
                    // is skipped if the preference was never set up.
                    activity.landscapeGridSizePreference.setSummary(columns + " x " + rows);
                }
                return;
            }
            case 1: {
                Context context = ((View) this.first).getContext();
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background, so the flag is already set when the task runs.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("KEY_EVER_INTRO_SUPER_FOLDER", true).apply();
                ((Runnable) this.second).run();
                return;
            }
            default: {
                int[] modes = (int[]) this.first;
                Fragment fragment = (Fragment) this.second;
                // which is the chosen list index and must lie within modes; the stored value is
                // the mode at that index, so which 1 with modes {3, 7} stores 7.
                fragment.requireContext().getSharedPreferences("store_pref_file", Context.MODE_PRIVATE).edit().putInt("live_wallpaper_sort", modes[which]).apply();
                dialog.dismiss();
                // Recreating the activity rebuilds the screen, so it is shown in the newly stored
                // sort order.
                fragment.requireActivity().recreate();
            }
        }
    }
}

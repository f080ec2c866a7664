package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.jallevia.launcher.LauncherSetting;
import com.model.x.launcher.R;

/**
 * A choice in the list of folder grid sizes ("3 x 4" and the like): the rows and columns are
 * stored as the folders' largest grid and shown as the preference's summary.
 */
public final class FolderGridChoiceListener implements DialogInterface.OnClickListener {
    public final LauncherSetting setting;
    public final Activity activity;

    public FolderGridChoiceListener(LauncherSetting setting, Activity activity) {
        this.setting = setting;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String[] choices = this.activity.getResources().getStringArray(R.array.pref_folder_ios_row_col);
        String[] parts = choices[which].split("x");
        int rows = Integer.parseInt(parts[0].trim());
        int columns = Integer.parseInt(parts[1].trim());
        PreferenceHelper helper = PreferenceHelper.getInstance(this.activity);
        String name = PreferenceHelper.getPrefsName(this.activity);
        helper.putInt(rows, name, ThemePrefs.PREF_MAX_FOLDER_GRID_ROW_SIZE);
        helper.putInt(columns, name, ThemePrefs.PREF_MAX_FOLDER_GRID_COLUMN_SIZE);
        if (this.setting.maxFolderGridSizePref != null) {
            this.setting.maxFolderGridSizePref.setSummary(choices[which]);
        }
        dialog.dismiss();
    }
}

/*
 * Serves two dialogs, picked by kind. Kind 0 stores the folder grid size from two pickers in
 * prefs, the live grid config and the preference summary. Any other kind restores the backup at
 * the clicked list position by copying its files over the live database and prefs file. When at
 * least one file was copied it kills its own process. backupSources and copyFile are shared with
 * BackupConfirmListener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Process;
import android.widget.NumberPicker;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;
import com.model.x.launcher.R;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class BackupRestoreListener implements DialogInterface.OnClickListener {
    public final LauncherSetting setting;
    public final int kind;

    public BackupRestoreListener(LauncherSetting setting, int kind) {
        this.setting = setting;
        this.kind = kind;
    }

    /**
     * Lists the database first, then the prefs XML named by getPrefsName. Their file names are the
     * names used inside each backup folder.
     */
    public static File[] backupSources(Context context) {
        return new File[]{context.getDatabasePath("launcher.db"),
                new File(context.getApplicationInfo().dataDir, "shared_prefs/" + PreferenceHelper.getPrefsName(context) + ".xml")};
    }

    public static boolean copyFile(File source, File target) {
        // A missing source returns false without touching the target, so a restore leaves that
        // live file as it was.
        if (!source.isFile()) {
            return false;
        }
        target.getParentFile().mkdirs();
        // Both streams close on every path. Opening the target truncates it first.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks; the last read may fill only part of the buffer, hence the
            // count n.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LauncherSetting setting = this.setting;
        if (this.kind == 0) {
            Dialog window = (Dialog) dialog;
            // picker1 holds the row count and picker2 the column count.
            int rows = ((NumberPicker) window.findViewById(R.id.picker1)).getValue();
            int columns = ((NumberPicker) window.findViewById(R.id.picker2)).getValue();
            PreferenceHelper helper = PreferenceHelper.getInstance(setting);
            String name = PreferenceHelper.getPrefsName(setting);
            helper.putInt(rows, name, ThemePrefs.PREF_MAX_FOLDER_GRID_ROW_SIZE);
            helper.putInt(columns, name, ThemePrefs.PREF_MAX_FOLDER_GRID_COLUMN_SIZE);
            setting.gridConfig.folderRows = rows;
            // Both column fields of the grid config take the new count.
            setting.gridConfig.folderColumns = setting.gridConfig.numFolderColumns = columns;
            Launcher.settingsChanged = true;
            // The summary is only updated when the preference exists on screen.
            if (setting.maxFolderGridSizePref != null) {
                setting.maxFolderGridSizePref.setSummary(setting.getString(R.string.pref_folder_row_and_col, rows, columns));
            }
            dialog.dismiss();
            return;
        }
        // which is the clicked list index and picks the backup folder from setting.backupFiles.
        File backupDir = setting.backupFiles[which];
        boolean restored = false;
        for (File target : backupSources(setting)) {
            // The |= tries every file even after one fails. restored is true if any copy worked,
            // for example the database copied but the prefs file missing.
            restored |= copyFile(new File(backupDir, target.getName()), target);
        }
        dialog.dismiss();
        if (restored) {
            // The process is killed only when at least one file was replaced.
            Process.killProcess(Process.myPid());
        }
    }
}

/*
 * OK handler of the backup dialog. It reads the typed name and makes a backups/<name> folder under
 * the hidden-apps storage path. It then copies every backup source file into that folder and
 * dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import com.jallevia.launcher.LauncherSetting;
import com.model.x.launcher.R;
import java.io.File;

public final class BackupConfirmListener implements DialogInterface.OnClickListener {
    public final LauncherSetting setting;
    public final int kind;

    public BackupConfirmListener(LauncherSetting setting, int kind) {
        this.setting = setting;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EditText titleView = (EditText) ((Dialog) dialog).findViewById(R.id.backupTitleId);
        String name = titleView.getText().toString().trim();
        // The handler returns without dismissing, so the dialog stays open. This happens for an
        // empty name, a name with a path separator, or "..". That keeps the folder directly inside
        // backups.
        if (TextUtils.isEmpty(name) || name.contains("/") || name.contains(File.separator) || name.equals("..")) {
            return;
        }
        File backupDir = new File(HiddenAppsStore.getStoragePath() + "/backups/" + name);
        // An existing folder is reused, and files of the same name in it are overwritten.
        backupDir.mkdirs();
        for (File source : BackupRestoreListener.backupSources(this.setting)) {
            // A source that is not a regular file is skipped by copyFile.
            BackupRestoreListener.copyFile(source, new File(backupDir, source.getName()));
        }
        dialog.dismiss();
    }
}

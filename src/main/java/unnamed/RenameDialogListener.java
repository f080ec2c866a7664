/*
 * Handles the confirm button of a naming dialog for an icon configuration. It trims the entered
 * name, stores it in a shared holder, and rejects an empty name with a toast. Unless the activity
 * is creating a configuration, it first copies the current configuration folder into a fresh temp
 * folder. It then either asks before overwriting an existing folder of that name or starts a
 * RenameTask in the background.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.iconlib.edit.studio.MainActivity;
import com.iconlib.edit.studio.bean.IconConfig;
import com.model.x.launcher.R;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class RenameDialogListener implements DialogInterface.OnClickListener {

    public final Ref.ObjectRef nameHolder;
    public final EditText nameInput;
    public final MainActivity activityContext;
    public final String iconDirPath;
    public final MainActivity mainActivity;

    public RenameDialogListener(Ref.ObjectRef nameHolder, EditText nameInput, MainActivity activityContext,
                                String iconDirPath, MainActivity mainActivity) {
        this.nameHolder = nameHolder;
        this.nameInput = nameInput;
        this.activityContext = activityContext;
        this.iconDirPath = iconDirPath;
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String raw = nameInput.getText().toString();
        String trimmed = StringsKt.trim((CharSequence) raw).toString();
        // OverwriteListener and RenameTask receive the holder, not the string, so they read the
        // trimmed name stored here.
        nameHolder.element = trimmed;
        MainActivity ctx = activityContext;
        if (trimmed.length() == 0) {
            Toast.makeText(ctx, "请输入有效的名称", Toast.LENGTH_SHORT).show();
            return;
        }
        String name = (String) nameHolder.element;
        File targetFile = new File(iconDirPath, name);
        MainActivity owner = mainActivity;
        File tempDir = null;
        // While a configuration is being created, tempDir stays null, and both later paths receive
        // that null.
        if (!owner.isCreating) {
            File externalDir = ctx.getExternalFilesDir(null);
            String tempPath = StringBuilderUtils.concatTwo(externalDir != null ? externalDir.getAbsolutePath() : null,
                    "/icon_studio/configs");
            File tempDirFile = new File(tempPath, "temp");
            File externalDir2 = ctx.getExternalFilesDir(null);
            String sourcePath = StringBuilderUtils.concatTwo(externalDir2 != null ? externalDir2.getAbsolutePath() : null,
                    "/icon_studio/configs");
            IconConfig configValue = (IconConfig) owner.configModel.currentConfig.getValue();
            String configName = configValue != null ? configValue.getTitle() : null;
            File configDir = new File(sourcePath, configName);
            // Deleting the old temp folder first leaves only the current configuration's copy in
            // it. copyRecursively is told not to overwrite.
            if (tempDirFile.exists()) {
                FilesKt.deleteRecursively(tempDirFile);
            }
            tempDirFile.mkdirs();
            FilesKt.copyRecursively(configDir, tempDirFile, false, CopyErrorHandler.INSTANCE);
            tempDir = tempDirFile;
        }
        // An existing target opens a confirmation dialog whose overwrite button passes on the same
        // file, name holder and temp folder. Cancel only dismisses the dialog.
        if (targetFile.exists()) {
            AlertDialogBuilder builder = new AlertDialogBuilder(owner, R.style.Lib_M3_Dark_Dialog).setTitle("警告");
            builder.params.message = "该名称已存在，是否覆盖？";
            builder.setPositiveButton("覆盖", new OverwriteListener(owner, targetFile, ctx, nameHolder, tempDir));
            builder.setNegativeButton("取消", null);
            builder.show();
        } else {
            CoroutineScope scope = PrimeHelper.scopeOf(owner);
            MainDispatcher dispatcher = LauncherConstants.DEFAULT_DISPATCHER;
            RenameTask task = new RenameTask(targetFile, owner, ctx, nameHolder, tempDir, null);
            CoroutineLauncher.launch(scope, DispatcherProvider.BACKGROUND, null, task, 2);
        }
    }
}

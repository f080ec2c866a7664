package unnamed;

import android.content.DialogInterface;

import com.iconlib.edit.studio.MainActivity;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Ref;

/**
 * Confirms overwriting an icon pack of the same name: the old folder is removed before the pack
 * is saved under that name in the background.
 */
public final class OverwriteListener implements DialogInterface.OnClickListener {
    public final MainActivity owner;
    public final File target;
    public final MainActivity context;
    public final Ref.ObjectRef nameHolder;
    public final File tempDir;

    public OverwriteListener(MainActivity owner, File target, MainActivity context, Ref.ObjectRef nameHolder, File tempDir) {
        this.owner = owner;
        this.target = target;
        this.context = context;
        this.nameHolder = nameHolder;
        this.tempDir = tempDir;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RenameTask task = new RenameTask(this.target, this.owner, this.context, this.nameHolder, this.tempDir, null);
        CoroutineLauncher.launch(PrimeHelper.scopeOf(this.owner), DispatcherProvider.BACKGROUND, null, (BinaryFunction) (scope, completion) -> {
            FilesKt.deleteRecursively(this.target);
            return task.invoke(scope, completion);
        }, 2);
    }
}

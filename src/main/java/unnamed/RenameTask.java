package unnamed;

import com.iconlib.edit.studio.MainActivity;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Ref;

/**
 * Saves the icon pack under its new name: the snapshot of the edited config, when there is one,
 * becomes the new folder; otherwise an empty folder is made. The pack list is then refreshed.
 */
public final class RenameTask implements BinaryFunction {
    public final File target;
    public final MainActivity owner;
    public final File tempDir;

    public RenameTask(File target, MainActivity owner, MainActivity context, Ref.ObjectRef nameHolder, File tempDir, Object completion) {
        this.target = target;
        this.owner = owner;
        this.tempDir = tempDir;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (this.tempDir != null) {
            FilesKt.copyRecursively(this.tempDir, this.target, true, CopyErrorHandler.INSTANCE);
            FilesKt.deleteRecursively(this.tempDir);
        } else {
            this.target.mkdirs();
        }
        this.owner.runOnUiThread(this.owner::updateIcons);
        return UnitValue.INSTANCE;
    }
}

package unnamed;

import android.view.View;
import com.jallevia.launcher.Folder;

/**
 * Run when a folder's open animation ends: the folder drops the hardware layer it animated on.
 */
public final class FolderFinishTask implements Runnable {
    public final int kind;
    public final Folder folder;

    public FolderFinishTask(int kind, Folder folder) {
        this.kind = kind;
        this.folder = folder;
    }

    @Override
    public final void run() {
        this.folder.setLayerType(View.LAYER_TYPE_NONE, null);
    }
}

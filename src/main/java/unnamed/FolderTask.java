package unnamed;

import android.view.View;
import com.jallevia.launcher.Folder;

/**
 * Folder work run after an animation, by kind: 0 after the close animation, replacing a folder
 * left with one item by that item; 1 after the open animation, dropping the grid's hardware layer.
 */
public final class FolderTask implements Runnable {
    public final Folder folder;
    public final int kind;

    public FolderTask(Folder folder, int kind) {
        this.folder = folder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            this.folder.handleSingleItemFolder(false);
        } else if (this.folder.cellLayout != null) {
            this.folder.cellLayout.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }
}

package unnamed;

import android.view.View;

import com.jallevia.launcher.Folder;

/**
 * A drop on a folder that had to wait (for an uninstall to be confirmed): running it completes
 * the drop with the arguments it was given.
 */
public final class DeferredDropCompletion implements Runnable {
    public final Folder folder;
    public final View target;
    public final ItemContainer itemContainer;
    public final boolean flingToDelete;
    public final boolean success;

    public DeferredDropCompletion(Folder folder, View target, ItemContainer itemContainer, boolean flingToDelete, boolean success) {
        this.folder = folder;
        this.target = target;
        this.itemContainer = itemContainer;
        this.flingToDelete = flingToDelete;
        this.success = success;
    }

    @Override
    public final void run() {
        this.folder.deferDrop = false;
        this.folder.onDropCompleted(this.target, this.itemContainer, this.flingToDelete, this.success);
        this.folder.deferredDrop = null;
    }
}

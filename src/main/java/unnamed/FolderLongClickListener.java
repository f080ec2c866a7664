package unnamed;

import android.view.View;

import com.jallevia.launcher.FolderExpandLayout;
import com.jallevia.launcher.FolderIcon;

/**
 * A long press on the grid of an expanded folder is passed on to the folder icon that holds it,
 * which starts dragging the folder.
 */
public final class FolderLongClickListener implements View.OnLongClickListener {
    public final FolderExpandLayout layout;
    public final FolderIcon folderIcon;

    public FolderLongClickListener(FolderExpandLayout layout, FolderIcon folderIcon) {
        this.layout = layout;
        this.folderIcon = folderIcon;
    }

    @Override
    public final boolean onLongClick(View view) {
        return this.folderIcon != null && this.folderIcon.performLongClick();
    }
}

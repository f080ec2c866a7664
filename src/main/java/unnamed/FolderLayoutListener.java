package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.jallevia.launcher.folder.FolderSuperLayout;

/**
 * A long press on a cell of a super folder is a long press on the folder itself, so the folder
 * can be picked up and moved.
 */
public final class FolderLayoutListener implements View.OnLongClickListener {
    public final FolderSuperLayout folderLayout;
    public final int kind;

    public FolderLayoutListener(FolderSuperLayout folderLayout, int kind) {
        this.folderLayout = folderLayout;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        ViewParent parent = this.folderLayout.getParent();
        return parent instanceof View && ((View) parent).performLongClick();
    }
}

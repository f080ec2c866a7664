package unnamed;

import android.content.Context;

import com.jallevia.launcher.FolderIcon;

/**
 * The preview helper of a folder icon drawn in a layout preview.
 */
public final class FolderPreviewLayout extends FolderPreviewHelper {
    public FolderPreviewLayout(Context context, FolderIcon folderIcon) {
        super(context, folderIcon);
    }
}

package unnamed;

import android.content.Context;

import com.jallevia.launcher.FolderIcon;

/**
 * Ties a folder icon to the context that draws its preview.
 */
public class FolderPreviewHelper {
    public final Context context;
    public final FolderIcon folderIcon;

    public FolderPreviewHelper(Context context, FolderIcon folderIcon) {
        this.context = context;
        this.folderIcon = folderIcon;
    }
}

/*
 * Builds the folder icon's preview object at construction: it reads the stored preview style and
 * assigns the matching preview to the icon's preview field, so creating a helper replaces any
 * preview the icon already had.
 */
package unnamed;

import android.content.Context;

import com.jallevia.launcher.FolderIcon;

/**
 * Ties a folder icon to the context that draws its preview, in the preview style picked in Folder settings.
 */
public class FolderPreviewHelper {
    public final Context context;
    public final FolderIcon folderIcon;

    public FolderPreviewHelper(Context context, FolderIcon folderIcon) {
        this.context = context;
        this.folderIcon = folderIcon;
        // Styles 0 to 4 and 6 each pick their own preview, and any other value, 5 included, falls
        // back to the list preview.
        switch (ThemePrefs.getFolderPreviewStyle(context)) {
            case 0:
                folderIcon.preview = new FolderPreviewStack(folderIcon);
                break;
            case 1:
                folderIcon.preview = new FolderPreviewFan(folderIcon);
                break;
            case 2:
                folderIcon.preview = new FolderPreviewRenderer(folderIcon);
                break;
            case 3:
                folderIcon.preview = new FolderPreviewGrid(folderIcon);
                break;
            case 4:
                folderIcon.preview = new FolderPreviewAnimator(folderIcon);
                break;
            case 6:
                folderIcon.preview = new FolderPreviewClip(folderIcon);
                break;
            default:
                folderIcon.preview = new FolderPreviewList(folderIcon);
        }
    }
}

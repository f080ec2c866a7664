/*
 * Lays preview icons out in one horizontal row of cells a third of the available size wide,
 * centred vertically, with each icon scaled by the preview scale and centred in its cell.
 */
package unnamed;

import android.graphics.Rect;

import com.jallevia.launcher.FolderIcon;

public final class FolderPreviewList extends SimpleFolderPreview {
    public FolderPreviewList(FolderIcon folderIcon) {
        super(folderIcon, 3, 3);
    }

    @Override
    public void placeIcon(int index, int count, Rect out) {
        int cell = this.availableSize / 3;
        int size = (int) (cell * previewScale);
        int left = index * cell + (cell - size) / 2;
        int top = (this.availableSize - size) / 2;
        out.set(left, top, left + size, top + size);
    }
}

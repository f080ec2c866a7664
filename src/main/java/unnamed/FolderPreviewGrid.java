/*
 * Places preview icons two per row in a centred two-column grid whose cells are a third of the
 * available size, with each icon scaled and centred in its cell.
 */
package unnamed;

import android.graphics.Rect;

import com.jallevia.launcher.FolderIcon;

public final class FolderPreviewGrid extends SimpleFolderPreview {
    public FolderPreviewGrid(FolderIcon folderIcon) {
        super(folderIcon, 1, 6);
    }

    @Override
    public void placeIcon(int index, int count, Rect out) {
        int cell = this.availableSize / 3;
        int size = (int) (cell * previewScale);
        // Columns start one cell left of centre, so the two columns straddle the middle.
        int left = this.availableSize / 2 - cell + index % 2 * cell + (cell - size) / 2;
        int top = index / 2 * cell + (cell - size) / 2;
        out.set(left, top, left + size, top + size);
    }
}

/*
 * Places folder preview icons in a two-by-two grid of equal cells, each half the available size;
 * index 3, for example, lands in column 1, row 1.
 */
package unnamed;

import android.graphics.Rect;

import com.jallevia.launcher.FolderIcon;

public final class FolderPreviewClip extends SimpleFolderPreview {
    public FolderPreviewClip(FolderIcon folderIcon) {
        super(folderIcon, 0, 4);
    }

    @Override
    public void placeIcon(int index, int count, Rect out) {
        int cell = this.availableSize / 2;
        int left = index % 2 * cell;
        int top = index / 2 * cell;
        out.set(left, top, left + cell, top + cell);
    }
}

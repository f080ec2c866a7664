/*
 * Spreads preview icons, each 0.8 of the scaled size, evenly across the width, and sets the outer
 * ones lower so the row bends like a fan.
 */
package unnamed;

import android.graphics.Rect;

import com.jallevia.launcher.FolderIcon;

public final class FolderPreviewFan extends SimpleFolderPreview {
    public FolderPreviewFan(FolderIcon folderIcon) {
        super(folderIcon, 0, 3);
    }

    @Override
    public void placeIcon(int index, int count, Rect out) {
        int size = (int) (this.availableSize * previewScale * 0.8f);
        int left = count > 1 ? (this.availableSize - size) * index / (count - 1) : (this.availableSize - size) / 2;
        // The drop grows with distance from the middle: with count 3, icons 0 and 2 sink by size/3
        // and icon 1 not at all.
        int top = (this.availableSize - size) / 2 + Math.abs(2 * index - count + 1) * size / 6;
        out.set(left, top, left + size, top + size);
    }
}

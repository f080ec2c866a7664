/*
 * Draws preview icons as a diagonal stack of overlapping squares, and animates the stack spreading
 * out or closing by driving scrollOffset from 0 to 1 or back while redrawing the icon.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.jallevia.launcher.FolderIcon;

public final class FolderPreviewStack extends SimpleFolderPreview {
    public FolderPreviewStack(FolderIcon folderIcon) {
        super(folderIcon, 2, 3);
    }

    public void animateExpand(boolean expand) {
        ValueAnimator animator = expand ? ValueAnimator.ofFloat(0.0f, 1.0f) : ValueAnimator.ofFloat(1.0f, 0.0f);
        animator.addUpdateListener(animation -> {
            this.scrollOffset = (Float) animation.getAnimatedValue();
            this.folderIcon.invalidate();
        });
        animator.addListener(new AnimatorCallbackAdapter2(10, this));
        setAnimating(true);
        animator.start();
    }

    @Override
    public void placeIcon(int index, int count, Rect out) {
        int size = (int) (this.availableSize * previewScale);
        // With scrollOffset 0 the stack spans half the free space, and at 1 it spans all of it:
        // availableSize 100 and size 60 give step 20, then 40.
        int step = (int) ((this.availableSize - size) / 2 * (1.0f + this.scrollOffset));
        int offset = count > 1 ? step * index / (count - 1) : (this.availableSize - size) / 2;
        out.set(offset, offset, offset + size, offset + size);
    }
}

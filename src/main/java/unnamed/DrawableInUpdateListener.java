/*
 * On each animation frame, sets the animator's drop-position item between a start point and the
 * target's translation and scale, then redraws the folder icon.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DrawableInUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FolderPreviewAnimator animator;
    public final float startX;
    public final PreviewItemParams target;
    public final float startY;

    public DrawableInUpdateListener(FolderPreviewAnimator animator, float startX, PreviewItemParams target, float startY, int kind) {
        this.animator = animator;
        this.startX = startX;
        this.target = target;
        this.startY = startY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value is reversed, so the item runs from the target back to the start, and its scale
        // from the target's back to 1. With startX 0, target 40 and a value of 0.25, progress is
        // 0.75 and transX is 30.
        float progress = 1.0f - (float) animation.getAnimatedValue();
        PreviewItemParams item = this.animator.dropPosition;
        item.transX = this.startX + progress * (this.target.transX - this.startX);
        item.transY = this.startY + progress * (this.target.transY - this.startY);
        item.scale = 1.0f + progress * (this.target.scale - 1.0f);
        this.animator.folderIcon.invalidate();
    }
}

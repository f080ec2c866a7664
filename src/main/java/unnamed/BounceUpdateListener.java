/*
 * Animation listener that moves the renderer's draggedIcon on each frame. progress is 1 minus the
 * animated value, so a value of 1 leaves the icon at its start and 0 puts it on the target; for
 * example, 0.25 gives x = startX + 0.75 * (target.x - startX). Scale moves from 1 toward
 * target.scale, and the folder icon is redrawn after each update.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class BounceUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FolderPreviewRenderer renderer;
    public final float startX;
    public final IconPosition target;
    public final float startY;

    public BounceUpdateListener(FolderPreviewRenderer renderer, float startX, IconPosition target, float startY, int kind) {
        this.renderer = renderer;
        this.startX = startX;
        this.target = target;
        this.startY = startY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = 1.0f - (float) animation.getAnimatedValue();
        IconPosition icon = this.renderer.draggedIcon;
        icon.x = this.startX + progress * (this.target.x - this.startX);
        icon.y = this.startY + progress * (this.target.y - this.startY);
        icon.scale = 1.0f + progress * (this.target.scale - 1.0f);
        this.renderer.folderIcon.invalidate();
    }
}

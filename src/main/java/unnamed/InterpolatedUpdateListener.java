/*
 * Animator listener that blends two pairs of constructor values by the animated fraction into a
 * FolderIconPreview's scaleFactor and alphaFactor, then has the preview rebuild its clip path.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class InterpolatedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float startScale;
    public final float startAlpha;
    public final float endScale;
    public final float endAlpha;
    public final FolderIconPreview view;

    public InterpolatedUpdateListener(final FolderIconPreview preview, final float startScale, final float startAlpha, final float endScale, final float endAlpha) {
        this.startScale = startScale;
        this.startAlpha = startAlpha;
        this.endScale = endScale;
        this.endAlpha = endAlpha;
        this.view = preview;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator it) {
        float fraction = it.getAnimatedFraction();
        float scale = this.startScale;
        float remaining = 1.0F - fraction;
        // scaleFactor moves from startAlpha at fraction 0 to startScale at fraction 1; with
        // startAlpha 0.5 and startScale 1, a fraction of 0.5 gives 0.75.
        float scaleValue = fraction * scale + remaining * this.startAlpha;
        FolderIconPreview preview = this.view;
        preview.scaleFactor = scaleValue;
        // alphaFactor moves from endAlpha at fraction 0 to endScale at fraction 1.
        preview.alphaFactor = fraction * this.endScale + remaining * this.endAlpha;
        // Runs after both fields are set, so the path uses the new pair.
        preview.updateClipPath();
    }
}

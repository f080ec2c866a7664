/*
 * Applies the animator's float value to its target on each frame: kind 2 blends a folder in and
 * its source icon out as mirror images, and any other kind grows and fades a ripple. The target is
 * cast by kind, so pairing the wrong kind and target throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.jallevia.launcher.Folder;
import com.jallevia.launcher.RippleAnimView;

/**
 * Update listener; the kind says for what: 2 zooms a folder back into its icon while it closes and
 * 5 grows and fades the rings of a ripple view.
 */
public final class AnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        if (this.kind == 2) {
            Folder folder = (Folder) this.target;
            // Feeding 1 - value and inverting the result mirrors the interpolator's curve; with
            // one that maps 0 to 0 and 1 to 1, value 1 gives t 1 (folder at full scale, no offset,
            // opaque) and value 0 gives t 0.
            float t = 1.0f - folder.closeInterpolator.getInterpolation(1.0f - value);
            folder.setScaleX(folder.finalScaleX + (1.0f - folder.finalScaleX) * t);
            folder.setScaleY(folder.finalScaleY + (1.0f - folder.finalScaleY) * t);
            folder.setTranslationX(folder.initialTransX * (1.0f - t));
            folder.setTranslationY(folder.initialTransY * (1.0f - t));
            folder.setAlpha(t);
            ImageView zoomSourceView = folder.zoomSourceView;
            if (zoomSourceView != null) {
                zoomSourceView.setScaleX(1.0f + (folder.initialScaleX - 1.0f) * t);
                zoomSourceView.setScaleY(1.0f + (folder.initialScaleY - 1.0f) * t);
                zoomSourceView.setTranslationX(folder.finalTransX * t);
                zoomSourceView.setTranslationY(folder.finalTransY * t);
                zoomSourceView.setAlpha(1.0f - t);
            }
        } else {
            RippleAnimView ripple = (RippleAnimView) this.target;
            ripple.radius = ripple.maxRadius * value;
            // Ring opacity falls from 42 to 0 as the radius grows; at value 0.5 the radius is half
            // of maxRadius and alpha is (int) 21.
            ripple.rippleAlpha = (int) (42 * (1.0f - value));
            ripple.invalidate();
        }
    }
}

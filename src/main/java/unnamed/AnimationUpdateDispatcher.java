/*
 * One ValueAnimator update listener in which `kind` chooses both how `target` is cast and what
 * each frame's value drives. The choices are a control bar offset, a drag layer fade, two layer
 * alphas, a stored progress fraction, a metaball alpha, or a tab strip scroll. The animator must
 * produce the value type each branch casts to: Integer for 0 and the default, Float for 1, 2 and
 * 5.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.tabs.TabLayout;
import com.jallevia.launcher.DragLayer;
import com.jallevia.launcher.Launcher;

import controlbar.ControlBarView;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Values 0 to 5 pick their branches; any other value scrolls a TabLayout.
     */
    public final int kind;
    public final Object target;

    public AnimationUpdateDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0: {
                ControlBarView controlBarView = (ControlBarView)target;
                controlBarView.animatedOffset = (Integer)valueAnimator.getAnimatedValue();
                controlBarView.updateBar();
                // The offset is stored before updateBar so the bar is recomputed from the new
                // value, then invalidate schedules the redraw.
                controlBarView.invalidate();
                break;
            }
            case 1: {
                DragLayer dragLayer = (DragLayer)target;
                // Fade view alpha runs opposite to the animated value: 0.25 gives alpha 0.75.
                dragLayer.fadeView.setAlpha(1.0f - ((Float)valueAnimator.getAnimatedValue()).floatValue());
                break;
            }
            case 2: {
                // Maps a 0..1 value to a 0..255 alpha, truncating, so 0.5 gives 127; both layers
                // share it and the host is redrawn.
                int n = (int)(255.0f * ((Float)valueAnimator.getAnimatedValue()).floatValue());
                FadingIndicator indicator = (FadingIndicator)target;
                indicator.firstLayer.setAlpha(n);
                indicator.secondLayer.setAlpha(n);
                indicator.host.invalidate();
                break;
            }
            case 3: {
                AnimationProgressState progressState = (AnimationProgressState)target;
                // Stores the interpolated fraction rather than the animated value, so it is
                // independent of the animator's value range.
                progressState.progress = valueAnimator.getAnimatedFraction();
                break;
            }
            case 4: {
                ResourceHolder2 holder = (ResourceHolder2)target;
                Launcher launcher = (Launcher)holder.first;
                launcher.overlayController.getClass();
                break;
            }
            case 5: {
                // Same 0..255 scaling as kind 2, followed by invalidateSelf so the drawable
                // redraws with the new alpha.
                int n = (int)(((Float)valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                MetaballDrawable metaballDrawable = (MetaballDrawable)target;
                metaballDrawable.applyAlpha(n);
                metaballDrawable.invalidateSelf();
                break;
            }
            default: {
                TabLayout tabLayout = (TabLayout)target;
                // The animated Integer becomes the x scroll offset, with y held at 0.
                tabLayout.scrollTo((Integer)valueAnimator.getAnimatedValue(), 0);
            }
        }
    }
}

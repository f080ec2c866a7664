/*
 * Changes a view's outline for the length of an animation. At start it installs the given clip
 * outline provider, clips to it and moves the view back on the Z axis by the elevation. At a
 * normal end it restores the background outline, turns off clipping and resets translation Z to 0.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ShadowAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Set on cancel so that the end callback, which Animator still delivers after a cancel, leaves
     * the clipped state in place. The flag is never cleared, so a cancelled listener also skips
     * the restore on every later end.
     */
    public boolean cancelled = false;
    public final float elevation;
    public final ClipOutlineProvider outlineProvider;
    public final View view;

    public ShadowAnimatorListener(ClipOutlineProvider outlineProvider, View view, float elevation) {
        this.view = view;
        this.elevation = elevation;
        this.outlineProvider = outlineProvider;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            View view = this.view;
            view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            view.setClipToOutline(false);
            view.setTranslationZ(0.0f);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        View view = this.view;
        view.setOutlineProvider(this.outlineProvider);
        view.setClipToOutline(true);
        view.setTranslationZ(-this.elevation);
    }
}

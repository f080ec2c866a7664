/*
 * Acts as the end callback of an animation on the launcher's root blur view: once the animation
 * ends it drops the view's background and blur image and takes the view out of the launcher's root
 * layout, while the start, repeat and cancel callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;

import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.blur.LauncherRootBlurView;

public final class BlurFadeListener implements Animator.AnimatorListener {
    public final LauncherRootBlurView blurView;
    public final Launcher launcher;

    public BlurFadeListener(Launcher launcher, LauncherRootBlurView blurView) {
        this.blurView = blurView;
        this.launcher = launcher;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled animation
        // still removes the blur view.
        LauncherRootBlurView surfaceBlurView = blurView;
        surfaceBlurView.setBackgroundDrawable(null);
        surfaceBlurView.blurImage = null;
        Launcher launcher = this.launcher;
        launcher.rootLayout.removeView(surfaceBlurView);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}

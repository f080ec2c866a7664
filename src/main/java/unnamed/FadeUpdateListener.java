/*
 * Applies a running animation's value as fade progress to both a target view and the apps tab host
 * through the launcher. Whatever kind holds, a non-null animator's current value is used the same
 * way, and a null animator only logs an error.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.jallevia.launcher.AppsCustomizeTabHost;
import com.jallevia.launcher.Launcher;

public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View target;
    public final AppsCustomizeTabHost tabHost;
    public final Launcher launcher;
    public final int kind;

    public FadeUpdateListener(Launcher launcher, View target, AppsCustomizeTabHost tabHost, int kind) {
        this.kind = kind;
        this.target = target;
        this.tabHost = tabHost;
        this.launcher = launcher;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int kind = this.kind;
        AppsCustomizeTabHost tabHost = this.tabHost;
        View target = this.target;
        Launcher launcher = this.launcher;
        float progress;
        BitmapDrawable wallpaper;
        if (kind != 0) {
            if (animator != null) {
                // The animated value must be a Float or this cast throws ClassCastException; the
                // same progress goes to both views so they fade together.
                progress = ((Float) animator.getAnimatedValue()).floatValue();
                wallpaper = Launcher.cachedWallpaper;
                launcher.setFadeProgress(target, progress);
                launcher.setFadeProgress(tabHost, progress);
                return;
            }
        } else if (animator != null) {
            progress = ((Float) animator.getAnimatedValue()).floatValue();
            wallpaper = Launcher.cachedWallpaper;
            launcher.setFadeProgress(target, progress);
            launcher.setFadeProgress(tabHost, progress);
            return;
        }

        // Reached only when the animator is null.
        Logger3.logError("animation is null");
    }
}

/*
 * Runs the end step of a launcher state transition, but only while the launcher's current state
 * animation is still the AnimatorSet this task was built with. A task from a replaced animation
 * therefore does nothing. The constructor used fixes kind, and kind decides whether the tab host
 * is hidden first. Both kinds then report transition end for the view and for the tab host, and
 * attach a draw listener to the animation.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

import com.jallevia.launcher.AppsCustomizeTabHost;
import com.jallevia.launcher.Launcher;

public final class LauncherAnimationTask implements Runnable {
    public final View view;
    public final AnimatorSet animatorSet;
    public final Launcher launcher;
    public final AppsCustomizeTabHost tabHost;
    public final boolean flag;
    public final int kind;

    /**
     * Sets kind 1, the branch that hides the tab host before the end callbacks.
     */
    public LauncherAnimationTask(Launcher launcher, AnimatorSet animatorSet, AppsCustomizeTabHost tabHost, float progress, View view, boolean flag) {
        this.kind = 1;
        this.animatorSet = animatorSet;
        this.tabHost = tabHost;
        this.view = view;
        this.flag = flag;
        this.launcher = launcher;
    }

    /**
     * Sets kind 0, the branch that leaves the tab host visible.
     */
    public LauncherAnimationTask(Launcher launcher, AnimatorSet animatorSet, View view, boolean flag, AppsCustomizeTabHost tabHost) {
        this.kind = 0;
        this.animatorSet = animatorSet;
        this.view = view;
        this.flag = flag;
        this.tabHost = tabHost;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The comparison is by identity, so once a newer animation is stored in
                // stateAnimation, this task becomes a no-op.
                if (this.launcher.stateAnimation == animatorSet) {
                    this.launcher.onTransitionEnd(this.view, this.flag, false);
                    this.launcher.onTransitionEnd(this.tabHost, this.flag, false);
                    AnimatorHelper.addDrawListener(this.launcher.stateAnimation, this.tabHost);
                }
                break;

            default:
                if (this.launcher.stateAnimation == animatorSet) {
                    Launcher.hideTabHost(this.tabHost);
                    this.launcher.onTransitionEnd(this.view, this.flag, false);
                    this.launcher.onTransitionEnd(this.tabHost, this.flag, false);
                    AnimatorHelper.addDrawListener(this.launcher.stateAnimation, this.tabHost);
                }
                break;
        }
    }
}

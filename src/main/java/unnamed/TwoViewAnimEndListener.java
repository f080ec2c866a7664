/*
 * When an animation ends, asks the launcher to update the state of both views, first then second,
 * each with the same flags, true and false.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.jallevia.launcher.Launcher;

public final class TwoViewAnimEndListener extends AnimatorListenerAdapter {

    public final View firstView;

    public final View secondView;

    public final Launcher launcher;

    public TwoViewAnimEndListener(Launcher launcher, View view, View view2) {
        this.firstView = view;
        this.secondView = view2;
        this.launcher = launcher;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Launcher launcher = this.launcher;
        launcher.updateViewState(this.firstView, true, false);
        launcher.updateViewState(this.secondView, true, false);
    }
}

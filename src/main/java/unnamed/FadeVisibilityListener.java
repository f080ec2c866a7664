/*
 * Swaps two views around a fade animation. toShowPref chooses whether the work happens when the
 * animation starts or when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeVisibilityListener extends AnimatorListenerAdapter {
    public final boolean toShowPref;
    public final View view;
    public final View widget;

    public FadeVisibilityListener(boolean z, View view, View view2) {
        this.toShowPref = z;
        this.view = view;
        this.widget = view2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Only the hide case acts at the end: view becomes invisible, and widget is restored to
        // full opacity and shown.
        if (!this.toShowPref) {
            this.view.setVisibility(View.INVISIBLE);
            View view = this.widget;
            view.setAlpha(1.0f);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Only the show case acts at the start: view is shown, and widget is made transparent and
        // invisible. Nothing in this class restores widget afterwards.
        if (this.toShowPref) {
            this.view.setVisibility(View.VISIBLE);
            View view = this.widget;
            view.setAlpha(0.0f);
            view.setVisibility(View.INVISIBLE);
        }
    }
}

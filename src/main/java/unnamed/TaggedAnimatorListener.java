/*
 * When an animation ends, fades the flip widget's indicator to transparent over 400 ms, starting
 * after a 1.5 s delay.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TaggedAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final FlipWidget widget;

    public TaggedAnimatorListener(int kind, FlipWidget widget) {
        this.kind = kind;
        this.widget = widget;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // setListener(null) clears the listener that stays on the view's property animator, so
        // this fade does not call back into this listener when it ends.
        this.widget.indicatorLayout.animate().alpha(0.0f).setDuration(400L).setStartDelay(1500L).setListener(null).start();
    }
}

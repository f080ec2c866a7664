/*
 * When the animation ends, resets the view's horizontal and vertical scale to 1; onAnimationEnd
 * also fires after a cancel, so a cancelled run rests at normal size too.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ScaleAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final int kind;

    public ScaleAnimatorListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.view.setScaleX(1.0f);
        this.view.setScaleY(1.0f);
    }
}

/*
 * Animator listener that makes its view INVISIBLE when the animation ends, so the view keeps its
 * layout space, unlike GONE.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class zy3 extends AnimatorListenerAdapter {
    public final View view;

    public zy3(View view, int kind) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.INVISIBLE);
    }
}

package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Hides a view once it has slid out of sight.
 */
public final class AnimatorListenerDispatcher extends AnimatorListenerAdapter {
    public final View view;

    public AnimatorListenerDispatcher(int kind, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.view.setVisibility(View.INVISIBLE);
    }
}

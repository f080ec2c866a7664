package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Runs its follow-up once the animation ends; without one it only marks the end.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final Runnable onEnd;

    public AnimatorEndListener() {
        this.onEnd = null;
    }

    public AnimatorEndListener(int kind, Runnable onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.onEnd != null) {
            this.onEnd.run();
        }
    }
}

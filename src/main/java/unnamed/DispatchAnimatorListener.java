/*
 * Animator listener that runs onEnd only when the animation finished without being cancelled, and
 * runs onCancel on cancellation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DispatchAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Runnable onEnd;
    public final Runnable onCancel;
    public boolean cancelled;

    public DispatchAnimatorListener(int kind, Runnable onEnd, Runnable onCancel) {
        this.kind = kind;
        this.onEnd = onEnd;
        this.onCancel = onCancel;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Animator calls onAnimationEnd right after onAnimationCancel, so this flag keeps onEnd
        // from running after a cancel. It is never reset, so reusing this listener on a later run
        // never calls onEnd once a cancel has happened.
        this.cancelled = true;
        if (this.onCancel != null) {
            this.onCancel.run();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!this.cancelled && this.onEnd != null) {
            this.onEnd.run();
        }
    }
}

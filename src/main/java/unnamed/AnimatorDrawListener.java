/*
 * Starts an animator on the view's first draw, once, then unregisters itself.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewTreeObserver;

public final class AnimatorDrawListener implements ViewTreeObserver.OnDrawListener {
    public final Animator animator;
    public final View view;
    private boolean started;

    public AnimatorDrawListener(Animator animator, View view) {
        this.animator = animator;
        this.view = view;
    }

    @Override
    public void onDraw() {
        if (this.started) {
            return;
        }
        this.started = true;
        if (this.animator.getDuration() == 0) {
            return;
        }
        this.animator.start();
        // Removing a draw listener from inside onDraw is not allowed, so the removal is posted to
        // run after this draw pass.
        this.view.post(() -> this.view.getViewTreeObserver().removeOnDrawListener(this));
    }
}

/*
 * Counts down the PagedView's running settle animations. When the count reaches zero, it runs the
 * pending callback once and clears it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.jallevia.launcher.PagedView;

public final class SettleAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final PagedView pagedView;

    public SettleAnimatorListener(int kind, PagedView pagedView) {
        this.kind = kind;
        this.pagedView = pagedView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        PagedView pagedView = this.pagedView;
        // The count drops on every end, whether or not a callback waits. With three animations,
        // only the third end reaches 0 and runs the callback.
        int remaining = --pagedView.settleCounter;
        if (pagedView.pendingCallback != null && remaining == 0) {
            pagedView.pendingCallback.run();
            // Clearing after the run means a later count of zero cannot run the same callback
            // twice.
            pagedView.pendingCallback = null;
        }
    }
}

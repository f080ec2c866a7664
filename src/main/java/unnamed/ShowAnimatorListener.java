/*
 * Makes a view visible as its animation starts. At the end, the listener detaches itself, and a
 * CleanToastView gets message 2 on its callback one second later.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.jallevia.notificationtoolbar.CleanToastView;

public final class ShowAnimatorListener extends AnimatorListenerAdapter {
    public final View view;

    public ShowAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Visibility is set at the start, so the view is drawn for the whole animation.
        this.view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Removing itself keeps a reused animator from running this end step again.
        animation.removeListener(this);
        if (this.view instanceof CleanToastView) {
            CleanToastView toastView = (CleanToastView) this.view;
            // The 1000 ms delay leaves the toast on screen for a second before the callback
            // handles message 2.
            toastView.callback.sendEmptyMessageDelayed(2, 1000L);
        }
    }
}

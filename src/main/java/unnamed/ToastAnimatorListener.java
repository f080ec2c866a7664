package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.jallevia.notificationtoolbar.CleanToastView;

/**
 * Once the clean toast has faded out, asks its handler to take it off the window.
 */
public final class ToastAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final CleanToastView toastView;

    public ToastAnimatorListener(int kind, CleanToastView toastView) {
        this.kind = kind;
        this.toastView = toastView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animation.removeListener(this);
        this.toastView.callback.sendEmptyMessage(3);
    }
}

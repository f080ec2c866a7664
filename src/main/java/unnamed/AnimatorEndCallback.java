/*
 * Sets the preview animator's isClosing flag while the animation runs and clears it at the end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndCallback extends AnimatorListenerAdapter {
    public final int kind;
    public final FolderPreviewAnimator animator;
    public final Animator.AnimatorListener listener;

    public AnimatorEndCallback(int kind, FolderPreviewAnimator animator, Animator.AnimatorListener listener) {
        this.kind = kind;
        this.animator = animator;
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.animator.isClosing = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The flag is cleared before forwarding, so the wrapped listener sees isClosing false; a
        // null listener is skipped.
        this.animator.isClosing = false;
        if (this.listener != null) {
            this.listener.onAnimationEnd(animation);
        }
    }
}

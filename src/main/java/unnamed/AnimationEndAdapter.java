/*
 * Keeps the renderer's opening flag true while the animation runs, then forwards the end event to
 * an optional wrapped listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndAdapter extends AnimatorListenerAdapter {
    public final int kind;
    public final FolderPreviewRenderer renderer;
    public final Animator.AnimatorListener listener;

    public AnimationEndAdapter(int kind, FolderPreviewRenderer renderer, Animator.AnimatorListener listener) {
        this.kind = kind;
        this.renderer = renderer;
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.renderer.opening = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.renderer.opening = false;
        // The wrapped listener may be null; only its end callback is forwarded, its start is not.
        if (this.listener != null) {
            this.listener.onAnimationEnd(animation);
        }
    }
}

/*
 * Chains the next step of a folder view animation: when an animation ends normally and the GifView
 * is still attached, it asks the layout to animate the view again with the same values.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.jallevia.launcher.folder.FolderSuperLayout;
import com.jallevia.launcher.folder.GifView;

public final class SwipeAnimatorListener extends AnimatorListenerAdapter {
    public final GifView view;
    public final FolderSuperLayout layout;
    public final float[] values;
    public boolean cancelled;

    public SwipeAnimatorListener(GifView view, FolderSuperLayout layout, float[] values) {
        this.view = view;
        this.layout = layout;
        this.values = values;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Remembered because Animator calls onAnimationEnd after onAnimationCancel too; the flag
        // stops a cancelled run from starting the next step.
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!this.cancelled && this.view.isAttachedToWindow()) {
            this.layout.animateView(this.view, this.values);
        }
    }
}

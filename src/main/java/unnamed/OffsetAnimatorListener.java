/*
 * When the animation ends the preview's scroll offset returns to zero and the folder icon is
 * invalidated, so it redraws at rest.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class OffsetAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final FolderPreviewAnimator animator;

    public OffsetAnimatorListener(int kind, FolderPreviewAnimator animator) {
        this.kind = kind;
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.animator.scrollOffset = 0.0f;
        this.animator.folderIcon.invalidate();
    }
}

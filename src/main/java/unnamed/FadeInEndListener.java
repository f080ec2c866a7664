/*
 * When its animation ends, calls animatePopup with false on the folder preview renderer.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FadeInEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final FolderPreviewRenderer renderer;

    public FadeInEndListener(int kind, FolderPreviewRenderer renderer) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.renderer.animatePopup(false);
    }
}

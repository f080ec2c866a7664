/*
 * Keeps AnimatorHelper.shownViews holding the animators that have started and not yet ended; a
 * cancelled animator also gets onAnimationEnd, so it is removed as well.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SharedAnimatorListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationStart(Animator animation) {
        AnimatorHelper.shownViews.add(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AnimatorHelper.shownViews.remove(animation);
    }
}

// Stand-in for Material Components SearchViewAnimationHelper's animator listeners (com.google.android.material:material).
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorCallbacks extends AnimatorListenerAdapter {
    public final int kind;
    public final ClippableAnimator animator;

    public AnimatorCallbacks(int kind, ClippableAnimator animator) {
        this.kind = kind;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (this.animator.searchView != null) {
            this.animator.searchView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.animator.contentView.setTranslationY(0.0F);
    }
}

// Stand-in for Material Components SearchViewAnimationHelper (com.google.android.material:material): fades and slides the search content in or out.
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

public final class ClippableAnimator {
    public SearchView searchView;
    public SearchBar searchBar;
    public View contentContainer;
    public View contentView;
    public ClippableRoundedCornerLayout clipLayout;

    /**
     * Only the alpha of the clip layout follows progress here; Material's helper also reshapes the
     * layout's clip bounds and corner radius.
     */
    public static void applyProgress(ClippableAnimator animator, float progress) {
        if (animator.clipLayout != null) {
            animator.clipLayout.setAlpha(progress);
        }
    }

    public AnimatorSet createAnimatorSet(boolean show) {
        ValueAnimator progress = ValueAnimator.ofFloat(show ? 0.0f : 1.0f, show ? 1.0f : 0.0f);
        progress.addUpdateListener(animation -> applyProgress(this, (Float) animation.getAnimatedValue()));
        AnimatorSet set = new AnimatorSet();
        if (this.contentContainer != null) {
            set.playTogether(progress, ObjectAnimator.ofFloat(this.contentContainer, View.ALPHA, show ? 0.0f : 1.0f, show ? 1.0f : 0.0f));
        } else {
            set.play(progress);
        }
        set.setDuration(300L);
        return set;
    }

    public AnimatorSet createAnimator(boolean show) {
        float height = this.contentView.getHeight();
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(this.contentView, View.TRANSLATION_Y, show ? height : 0.0f, show ? 0.0f : height), createAnimatorSet(show));
        set.setDuration(300L);
        return set;
    }
}

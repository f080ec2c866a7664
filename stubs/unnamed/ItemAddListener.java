// Stand-in for AndroidX RecyclerView's DefaultItemAnimator add-animation listener (androidx.recyclerview:recyclerview).
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAddListener extends AnimatorListenerAdapter {
    public final RecyclerItemAnimator animator;
    public final Object holder;
    public final View view;
    public final ViewPropertyAnimator animation;

    public ItemAddListener(RecyclerItemAnimator animator, Object holder, View view, ViewPropertyAnimator animation) {
        this.animator = animator;
        this.holder = holder;
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.view.setAlpha(1f);
    }

    /**
     * Unlike RecyclerView, dispatches no add-finished or all-finished callback.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        this.animation.setListener(null);
        this.animator.addedHolders.remove(this.holder);
    }
}

// Stand-in for AndroidX RecyclerView's DefaultItemAnimator move listener (androidx.recyclerview:recyclerview internals).
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final RecyclerItemAnimator itemAnimator;
    public final androidx.recyclerview.widget.o holder;
    public final int deltaX;
    public final View view;
    public final int deltaY;
    public final ViewPropertyAnimator animation;

    public AnimationEndListener(RecyclerItemAnimator itemAnimator, androidx.recyclerview.widget.o holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animation) {
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animation = animation;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (this.deltaX != 0) {
            this.view.setTranslationX(0.0F);
        }
        if (this.deltaY != 0) {
            this.view.setTranslationY(0.0F);
        }
    }

    /**
     * Has no start callback and, on end, no finished-move dispatch or all-done check, unlike
     * RecyclerView's DefaultItemAnimator.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        this.animation.setListener(null);
        this.itemAnimator.moveAnimations.remove(this.holder);
    }
}

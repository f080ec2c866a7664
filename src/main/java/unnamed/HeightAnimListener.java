package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Ends a height animation: a view that was hidden is gone afterwards, and the view gets back a
 * height that follows its content.
 */
public final class HeightAnimListener extends AnimatorListenerAdapter {
    public final View view;
    public final int kind;
    public final boolean show;

    public HeightAnimListener(View view, int kind, boolean show) {
        this.view = view;
        this.kind = kind;
        this.show = show;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!this.show) {
            this.view.setVisibility(View.GONE);
        }
        this.view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.view.requestLayout();
    }
}

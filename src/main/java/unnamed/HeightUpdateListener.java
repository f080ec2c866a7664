package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Applies each animated int value as the height of a view that grows from or shrinks to zero;
 * fullHeight is the height it has when shown.
 */
public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int fullHeight;

    public HeightUpdateListener(View view, int fullHeight) {
        this.view = view;
        this.fullHeight = fullHeight;
    }

    public HeightUpdateListener(View view, int fullHeight, int kind) {
        this(view, fullHeight);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
        this.view.requestLayout();
    }
}

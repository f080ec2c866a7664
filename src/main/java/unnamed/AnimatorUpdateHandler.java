package unnamed;

import android.animation.ValueAnimator;

import com.jallevia.launcher.BaseRecyclerViewFastScrollBar;
import com.jallevia.launcher.WidgetResizeFrame;

/**
 * Update listener; the kind says for what: 0 recolors a fast-scroll thumb and 1 lays out a widget
 * resize frame whose bounds are animating.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (this.kind == 0) {
            BaseRecyclerViewFastScrollBar scrollBar = (BaseRecyclerViewFastScrollBar) this.target;
            scrollBar.thumbPaint.setColor((Integer) animation.getAnimatedValue());
            scrollBar.recyclerView.invalidate();
        } else {
            ((WidgetResizeFrame) this.target).requestLayout();
        }
    }
}

package unnamed;

import android.animation.ValueAnimator;

import com.jallevia.launcher.widget.RulerView;

/**
 * After the finger leaves the ruler, its press effect shrinks back: the animated value (1 to 0)
 * scales the press offset from the indicator position down to nothing.
 */
public final class IndexedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final RulerView ruler;

    public IndexedUpdateListener(int kind, RulerView ruler) {
        this.kind = kind;
        this.ruler = ruler;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        RulerView ruler = this.ruler;
        ruler.pressOffset = ruler.indicatorY * (Float) animation.getAnimatedValue();
        ruler.invalidate();
    }
}

package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.jallevia.launcher.PageIndicator;

/**
 * Makes a page indicator visible before it fades in, and hides it once it has faded out.
 */
public final class AlphaAnimatorListener extends AnimatorListenerAdapter {
    public final PageIndicator indicator;
    public final boolean show;

    public AlphaAnimatorListener(PageIndicator indicator, boolean show) {
        this.indicator = indicator;
        this.show = show;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (this.show) {
            this.indicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!this.show) {
            this.indicator.setVisibility(View.INVISIBLE);
        }
    }
}

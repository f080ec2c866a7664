/*
 * Moves a tab indicator between two tabs by easing its left and right edges along different
 * quarter-circle curves. The leading edge travels ahead of the trailing one, so the indicator
 * stretches and then shrinks back.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorAnimator extends IndicatorInterpolator {
    @Override
    public final void updateIndicator(TabLayout layout, View startView, View endView, float fraction,
                         Drawable indicator) {
        RectF startRect = IndicatorInterpolator.calculateBounds(layout, startView);
        RectF endRect = IndicatorInterpolator.calculateBounds(layout, endView);
        float leftFraction;
        float rightFraction;
        // When moving right, the right edge leads with sin and the left edge lags with 1 - cos;
        // moving left swaps the two. At fraction 0.5 the angle is pi/4, giving about 0.707 for the
        // leading edge and 0.293 for the trailing edge.
        if (startRect.left < endRect.left) {
            double angle = fraction * 3.141592653589793 / 2.0;
            leftFraction = (float) (1.0 - Math.cos(angle));
            rightFraction = (float) Math.sin(angle);
        } else {
            double angle = fraction * 3.141592653589793 / 2.0;
            leftFraction = (float) Math.sin(angle);
            rightFraction = (float) (1.0 - Math.cos(angle));
        }

        // Only left and right are interpolated, and the rect edges are truncated to int first. Top
        // and bottom keep the indicator's current bounds.
        indicator.setBounds(AnimationUtils2.lerp(leftFraction, (int) startRect.left, (int) endRect.left),
                indicator.getBounds().top,
                AnimationUtils2.lerp(rightFraction, (int) startRect.right, (int) endRect.right),
                indicator.getBounds().bottom);
    }

    public TabIndicatorAnimator() {
        super(0);
    }
}

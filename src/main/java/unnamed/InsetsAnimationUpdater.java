/*
 * On each frame of a ValueAnimator, advances a single insets animation and dispatches the
 * resulting insets to the view's progress handling. Inset types selected by typeMask are offset
 * from the target towards the start insets by the remaining interpolated fraction, while every
 * other type is copied from the target unchanged.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener
{
    public final InsetsAnimation animation;
    public final WindowInsetsWrapper targetInsets;
    public final WindowInsetsWrapper startInsets;
    public final int typeMask;
    public final View view;
    
    public InsetsAnimationUpdater(final InsetsAnimation animation, final WindowInsetsWrapper targetInsets, final WindowInsetsWrapper startInsets, final int typeMask, final View view) {
        this.animation = animation;
        this.targetInsets = targetInsets;
        this.startInsets = startInsets;
        this.typeMask = typeMask;
        this.view = view;
    }
    
    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final float animatedFraction = valueAnimator.getAnimatedFraction();
        final InsetsAnimation animation = this.animation;
        final InsetsAnimationImpl impl = animation.impl;
        // The raw fraction is pushed into the animation first, so getInterpolatedFraction reflects
        // this frame.
        impl.setFraction(animatedFraction);
        final float interpolated = impl.getInterpolatedFraction();
        final PathInterpolator interpolator = InsetsAnimationDispatcher.DEFAULT_INTERPOLATOR;
        final int sdk = Build.VERSION.SDK_INT;
        final WindowInsetsWrapper target = this.targetInsets;
        WindowInsetsImplBase builder;
        // The insets builder is picked by SDK level: 30 and up, 29, or older.
        if (sdk >= 30) {
            builder = new InsetsBuilderImpl30(target);
        }
        else if (sdk >= 29) {
            builder = new InsetsBuilderImpl29(target);
        }
        else {
            builder = new WindowInsetsImpl20(target);
        }
        // i walks the nine single-bit type flags 1, 2, 4 up to 256.
        for (int i = 1; i <= 256; i <<= 1) {
            final WindowInsetsWrapper.Impl targetImpl = target.impl;
            if ((this.typeMask & i) == 0x0) {
                builder.setInsets(i, targetImpl.getInsets(i));
            }
            else {
                // animated types move from the start insets towards the target insets
                final Insets targetValue = targetImpl.getInsets(i);
                final Insets startValue = this.startInsets.impl.getInsets(i);
                final float left = targetValue.left - startValue.left;
                final float remaining = 1.0f - interpolated;
                // Each side passes (target minus start) times (1 minus interpolated), rounded by
                // adding 0.5 and truncating; e.g. target left 100, start 0 and interpolated 0.25
                // give 75.
                builder.setInsets(i, WindowInsetsWrapper.insetInsets(targetValue, (int)(left * remaining + 0.5), (int)((targetValue.top - startValue.top) * remaining + 0.5), (int)((targetValue.right - startValue.right) * remaining + 0.5), (int)((targetValue.bottom - startValue.bottom) * remaining + 0.5)));
            }
        }
        final WindowInsetsWrapper insets = builder.build();
        // Only this one animation is listed in the progress dispatch.
        final List list = Collections.singletonList(animation);
        InsetsAnimationDispatcher.dispatchOnProgress(this.view, insets, list);
    }
}

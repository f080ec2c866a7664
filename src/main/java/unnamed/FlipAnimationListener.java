/*
 * Mirrors a view according to the direction an animated float is moving. Each frame is compared
 * with the previous value, which is kept in a shared FloatHolder.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.jallevia.launcher.folder.FolderSuperLayout;
import com.jallevia.launcher.folder.GifView;

public final class FlipAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final GifView view;
    public final FloatHolder state;

    public final float startRotation;

    public FlipAnimationListener(float startRotation, GifView gifView, FloatHolder rotationState) {

        this.startRotation = startRotation;
        this.view = gifView;
        this.state = rotationState;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int flag = FolderSuperLayout.DEFAULT_FLAG;
        // These getClass() calls only force a NullPointerException on a null animator or a null
        // value.
        valueAnimator.getClass();
        Object object1 = valueAnimator.getAnimatedValue();
        object1.getClass();
        float f = (Float) object1;
        float f1 = this.startRotation;
        float f3 = 0.0f;
        FloatHolder rotationState = this.state;
        float f2 = rotationState.value;
        GifView gifView = this.view;
        // With a positive start rotation, a falling value gives 180 degrees and a rising or equal
        // one gives 0; a zero or negative start swaps these. Example: start 1, previous 0.6,
        // current 0.4 gives 180.
        if (f1 > 0.0F) {
            gifView.setRotationY(f - f2 < 0.0F ? 180.0F : f3);
        } else {
            gifView.setRotationY(!(f - f2 < 0.0F) ? 180.0F : f3);
        }
        // Saved after use so the next frame compares against this one. The holder's initial value
        // decides the first comparison.
        rotationState.value = f;
    }
}

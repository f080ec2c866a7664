/*
 * Applies one frame of a floating action button animation, using the float progress held by a
 * ValueAnimator. Alpha, X scale and Y scale are each interpolated from stored start and end values
 * and set on the controller's button. A translate value is also interpolated, written into the
 * controller's imageScale field and used to rebuild an image matrix. The same Matrix instance is
 * reused on every frame and set on the button after each rebuild.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabShrinkGrowListener implements ValueAnimator.AnimatorUpdateListener {
    public final FabController controller;
    public final float fromAlpha;
    public final float toAlpha;
    public final float fromScaleX;
    public final float toScaleX;
    public final float fromScaleY;
    public final float fromTranslate;
    public final float toTranslate;
    public final Matrix matrix;

    public FabShrinkGrowListener(FabController controller, float fromAlpha, float toAlpha, float fromScaleX, float toScaleX, float fromScaleY, float fromTranslate, float toTranslate, Matrix matrix) {
        this.controller = controller;
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
        this.fromScaleX = fromScaleX;
        this.toScaleX = toScaleX;
        this.fromScaleY = fromScaleY;
        this.fromTranslate = fromTranslate;
        this.toTranslate = toTranslate;
        this.matrix = matrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other type makes this cast throw.
        float progress = (Float) animation.getAnimatedValue();
        FabController controller = this.controller;
        FloatingActionButton fab = controller.fab;

        // Alpha goes through lerpInRange with extra bounds 0 and 0.2, unlike the plain lerp calls
        // used for scale and translation.
        fab.setAlpha(AnimationUtils2.lerpInRange(fromAlpha, toAlpha, 0.0F, 0.2F, progress));
        float scale = AnimationUtils2.lerp(fromScaleX, toScaleX, progress);
        fab.setScaleX(scale);
        float scaleY = AnimationUtils2.lerp(fromScaleY, toScaleX, progress);
        fab.setScaleY(scaleY);

        float animatedHeight = AnimationUtils2.lerp(fromTranslate, toTranslate, progress);
        // imageScale is stored on the controller before the matrix is rebuilt, so the controller
        // holds this frame's value while updateImageMatrix runs.
        controller.imageScale = animatedHeight;
        animatedHeight = AnimationUtils2.lerp(fromTranslate, toTranslate, progress);
        Matrix matrix = this.matrix;
        // The shared Matrix goes to updateImageMatrix first and is then set on the button, so the
        // button receives it only after the update call returns.
        controller.updateImageMatrix(animatedHeight, matrix);
        fab.setImageMatrix(matrix);
    }
}

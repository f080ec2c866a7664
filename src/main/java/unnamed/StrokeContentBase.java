/*
 * Base for stroked shape content in a composition. It sets up an anti-aliased stroke paint, turns
 * the opacity and width values into animations added to the layer, and invalidates the drawable
 * whenever either one changes. draw only loads the current alpha and width into the paint, and
 * subclasses supply the name.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import java.util.List;

public abstract class StrokeContentBase implements AnimationUpdateListener {
    public final CompositionDrawable drawable;
    public final AnimationCollector layer;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final AnimationBase opacity;
    public final AnimationBase width;

    public StrokeContentBase(CompositionDrawable drawable, AnimationCollector layer, Paint.Cap cap, Paint.Join join, float miterLimit, AnimatableValue opacity, AnimatableValue width, List dashPattern, AnimatableValue dashOffset) {
        this.drawable = drawable;
        this.layer = layer;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
        this.opacity = opacity.createAnimation();
        this.width = width.createAnimation();
        // Both animations are added to the layer and observed by this object, so a change in
        // either one ends in invalidateSelf.
        layer.addAnimation(this.opacity);
        layer.addAnimation(this.width);
        this.opacity.addUpdateListener(this);
        this.width.addUpdateListener(this);
    }

    public abstract String getName();

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    public void addValueCallback(MultiTypeHolder callback, Object property) {
    }

    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Always reports a zero-size rectangle at the origin.
        outBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Opacity is a 0-100 percent value scaled by the parent alpha, e.g. parentAlpha 255 with
        // opacity 50 gives 255/255*50/100*255 = 127; the clamp keeps the result within 0-255.
        int alpha = (int) (parentAlpha / 255.0f * ((Number) opacity.getValue()).intValue() / 100.0f * 255.0f);
        paint.setAlpha(Math.max(0, Math.min(255, alpha)));
        // The width is read on each draw, so the paint carries the latest animated value.
        paint.setStrokeWidth(((Number) width.getValue()).floatValue());
    }
}

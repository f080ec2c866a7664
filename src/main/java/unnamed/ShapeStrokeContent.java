/*
 * Draws a solid-color stroke for an animated shape layer. The constructor maps the model's cap and
 * join ordinals to Paint values and hands the stroke settings to the base class. It then creates
 * the color animation and registers it with the layer and with this object as listener. At draw
 * time, the current interpolated color and any color filter are set on the paint before the base
 * draw. Value callbacks can replace the color animation's value or install a color filter
 * animation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public final class ShapeStrokeContent extends StrokeContentBase {
    public ValueKeyframe colorFilterAnimation;
    public final AnimationCollector layer;
    public final String name;
    public final boolean hidden;
    public final ListTask gradient;

    public ShapeStrokeContent(CompositionDrawable lottieDrawable, AnimationCollector layer, ShapeStrokeModel gradientStroke) {
        // Cap and join come from ordinals; opacity, width, dash pattern and offset pass straight
        // to the base stroke.
        super(lottieDrawable, layer, toPaintCap(BatteryTextFormatter.ordinalOf(gradientStroke.capType)),
                toPaintJoin(BatteryTextFormatter.ordinalOf(gradientStroke.joinType)), gradientStroke.miterLimit,
                gradientStroke.opacity, gradientStroke.width, gradientStroke.dashPattern, gradientStroke.offset);
        this.layer = layer;
        this.name = gradientStroke.name;
        this.hidden = gradientStroke.hidden;
        this.gradient = (ListTask)gradientStroke.color.createAnimation();
        this.gradient.addUpdateListener(this);
        // Registered with the layer so it advances with the layer's progress; the update listener
        // lets this content react to each change.
        layer.addAnimation(this.gradient);
    }

    private static Paint.Cap toPaintCap(int ordinal) {
        // 0 maps to BUTT, 1 to ROUND, and any other ordinal to SQUARE.
        return ordinal != 0 ? ordinal != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
    }

    private static Paint.Join toPaintJoin(int ordinal) {
        // 0 maps to MITER, 1 to ROUND, 2 to BEVEL, and any other ordinal to null.
        return ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER;
    }

    @Override
    public final void addValueCallback(MultiTypeHolder callback, Object property) {
        super.addValueCallback(callback, property);
        // Reads the property holder so that it is initialized
        PointF anchorPoint = AnimationProperty.anchorPoint;
        Integer strokeColor = 2;
        KeyframeAnimationBase gradient = this.gradient;
        // A property that is the same object as the boxed 2 routes the callback to the color
        // animation.
        if (property == strokeColor) {
            gradient.setValueCallback(callback);
            return;
        }
        if (property == AnimationProperty.colorFilter) {
            ValueKeyframe colorFilterAnimation = this.colorFilterAnimation;
            AnimationCollector layer = this.layer;
            // The previous filter animation is removed from the layer before it is replaced, so
            // only one filter animation is driven at a time.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }
            this.colorFilterAnimation = new ValueKeyframe(callback, (Object)null);
            ((KeyframeAnimationBase)this.colorFilterAnimation).addUpdateListener(this);
            layer.addAnimation(this.colorFilterAnimation);
        }
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void draw(final Canvas canvas, final Matrix matrix, final int n) {
        if (this.hidden) {
            return;
        }
        // The color is taken from the current keyframe at the interpolated progress and read fresh
        // on every draw.
        final int l = this.gradient.getIntValue(this.gradient.getCurrentKeyframe(), this.gradient.getInterpolatedProgress());
        this.paint.setColor(l);
        final ValueKeyframe colorFilterAnimation = this.colorFilterAnimation;
        // A filter is applied only once a colorFilter callback has been added; otherwise the
        // paint's filter is left untouched.
        if (colorFilterAnimation != null) {
            this.paint.setColorFilter((ColorFilter)colorFilterAnimation.getValue());
        }
        super.draw(canvas, matrix, n);
    }
}

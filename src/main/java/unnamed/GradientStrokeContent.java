/*
 * Draws an animated stroke painted with a linear or radial gradient. The constructor maps the cap
 * and join types to Paint values and creates three keyframe animations: gradient colours, start
 * point and end point. Each is registered with the layer and reports its updates to this object.
 * On draw, a shader is looked up in a per-type cache keyed by the quantised progress of those
 * animations. If none is found, one is built from their current values. The shader then gets the
 * draw matrix and is set on the paint before the base stroke drawing runs.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientStrokeContent extends StrokeContentBase {
    public final String name;
    public final int gradientType;
    public final boolean hidden;
    /**
     * Number of cache buckets, one per 32 frames of duration; e.g. 320 frames gives 10. Below 32
     * frames it is 0, so every key is 17 and each type caches a single shader.
     */
    public final int cacheSteps;
    public final GradientKeyframeInterpolator gradientStops;
    public final SimpleListTask startPoint;
    public final SimpleListTask endPoint;
    /**
     * Set only through addValueCallback; when present, its colours replace those from
     * gradientStops.
     */
    public ValueKeyframe colorAnimation;
    /**
     * Shader caches keyed by computeCacheKey; linear and radial shaders have separate maps, so a
     * key never returns the wrong shader type.
     */
    public final LongObjectCache linearCache = new LongObjectCache(null);
    public final LongObjectCache radialCache = new LongObjectCache(null);
    public final RectF bounds = new RectF();

    public GradientStrokeContent(CompositionDrawable lottie, AnimationCollector layer, GradientStrokeData data) {
        // Cap ordinals 0, 1 and anything else map to BUTT, ROUND and SQUARE. Join ordinals 0, 1
        // and 2 map to MITER, ROUND and BEVEL; any other join ordinal passes null.
        super(lottie, layer, BatteryTextFormatter.ordinalOf(data.capType) == 0 ? Paint.Cap.BUTT : BatteryTextFormatter.ordinalOf(data.capType) == 1 ? Paint.Cap.ROUND : Paint.Cap.SQUARE, BatteryTextFormatter.ordinalOf(data.joinType) == 0 ? Paint.Join.MITER : BatteryTextFormatter.ordinalOf(data.joinType) == 1 ? Paint.Join.ROUND : BatteryTextFormatter.ordinalOf(data.joinType) == 2 ? Paint.Join.BEVEL : null, data.miterLimit, data.opacity, data.width, data.lineDashPattern, data.dashOffset);
        name = data.name;
        gradientType = data.gradientType;
        hidden = data.hidden;
        cacheSteps = (int) (lottie.composition.getDurationFrames() / 32.0f);
        KeyframeAnimationBase k = data.gradientColor.createAnimation();
        gradientStops = (GradientKeyframeInterpolator) k;
        k.addUpdateListener(this);
        layer.addAnimation(k);
        KeyframeAnimationBase k2 = data.startPoint.createAnimation();
        startPoint = (SimpleListTask) k2;
        k2.addUpdateListener(this);
        layer.addAnimation(k2);
        KeyframeAnimationBase k3 = data.endPoint.createAnimation();
        endPoint = (SimpleListTask) k3;
        k3.addUpdateListener(this);
        layer.addAnimation(k3);
    }

    /**
     * Override colours are written into the given array in place when the lengths match; otherwise
     * a new array is allocated. With no override, the input comes back unchanged.
     */
    public final int[] resolveColors(int[] colors) {
        ValueKeyframe colorAnimation = this.colorAnimation;
        if (colorAnimation != null) {
            Integer[] animatedColors = (Integer[]) colorAnimation.getValue();
            if (colors.length == animatedColors.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = animatedColors[i].intValue();
                }
            } else {
                colors = new int[animatedColors.length];
                for (int i2 = 0; i2 < animatedColors.length; i2++) {
                    colors[i2] = animatedColors[i2].intValue();
                }
            }
        }
        return colors;
    }

    public final int computeCacheKey() {
        // Each progress is rounded to a bucket from 0 to cacheSteps, and each nonzero bucket is
        // multiplied into a seed of 17. E.g. with cacheSteps 10 and progresses 0.5, 0.26 and 0,
        // the buckets are 5, 3 and 0, giving 17*31*5*31*3 = 245055.
        int i = Math.round(startPoint.progress * this.cacheSteps);
        int i2 = Math.round(endPoint.progress * this.cacheSteps);
        int round = Math.round(gradientStops.progress * this.cacheSteps);
        int i3 = 17;
        if (i != 0) {
            i3 = 17 * 31 * i;
        }
        if (i2 != 0) {
            i3 *= 31 * i2;
        }
        return round != 0 ? i3 * 31 * round : i3;
    }

    @Override
    public final void addValueCallback(MultiTypeHolder callback, Object obj) {
        super.addValueCallback(callback, obj);
        // Only the gradient colour property is handled here; other properties are left to the base
        // class.
        if (obj == AnimationProperty.GRADIENT_COLOR) {
            ValueKeyframe valueKeyframe = this.colorAnimation;
            AnimationCollector layer = this.layer;
            // The previous override animation is detached first, so at most one stays on the
            // layer.
            if (valueKeyframe != null) {
                layer.removeAnimation(valueKeyframe);
            }
            // A null callback clears the override, so colours come from gradientStops again.
            if (callback == null) {
                this.colorAnimation = null;
                return;
            }
            ValueKeyframe valueCallbackKeyframeAnimation = new ValueKeyframe(callback, null);
            this.colorAnimation = valueCallbackKeyframeAnimation;
            valueCallbackKeyframeAnimation.addUpdateListener(this);
            layer.addAnimation(this.colorAnimation);
        }
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        if (hidden) {
            return;
        }
        getBounds(bounds, matrix, false);
        Shader linearGradient;
        // Type 1 builds a linear gradient; any other value builds a radial one.
        if (gradientType == 1) {
            long cacheKey = computeCacheKey();
            LongObjectCache cache = this.linearCache;
            linearGradient = (LinearGradient) cache.get(cacheKey);
            if (linearGradient == null) {
                PointF pointF = (PointF) startPoint.getValue();
                PointF pointF2 = (PointF) endPoint.getValue();
                GradientColorData colorSet = (GradientColorData) gradientStops.getValue();
                linearGradient = new LinearGradient(pointF.x, pointF.y, pointF2.x, pointF2.y, resolveColors(colorSet.colors), colorSet.positions, Shader.TileMode.CLAMP);
                cache.put(cacheKey, linearGradient);
            }
        } else {
            long cacheKey = computeCacheKey();
            LongObjectCache cache = this.radialCache;
            linearGradient = (RadialGradient) cache.get(cacheKey);
            if (linearGradient == null) {
                PointF pointF3 = (PointF) startPoint.getValue();
                PointF pointF4 = (PointF) endPoint.getValue();
                GradientColorData colorSet = (GradientColorData) gradientStops.getValue();
                int[] colors = resolveColors(colorSet.colors);
                float[] positions = colorSet.positions;
                float f = pointF3.x;
                float f2 = pointF3.y;
                // Centred on the start point, with the radius equal to the distance to the end
                // point; e.g. start (0,0) and end (3,4) give a radius of 5.
                linearGradient = new RadialGradient(f, f2, (float) Math.hypot(pointF4.x - f, pointF4.y - f2), colors, positions, Shader.TileMode.CLAMP);
                cache.put(cacheKey, linearGradient);
            }
        }
        // Both cached and new shaders get the current draw matrix each time, since the shader
        // itself does not depend on the matrix.
        linearGradient.setLocalMatrix(matrix);
        this.paint.setShader(linearGradient);
        super.draw(canvas, matrix, i);
    }
}

/*
 * Holds the animations for a layer transform (anchor, position, scale, rotation, skew, skew angle
 * and three opacities) and turns their current values into a Matrix. The animations are created
 * from a TransformData's parts, handed to a collector, and hooked to one shared update listener.
 * Value callbacks can override them or stand in for missing ones. getMatrix and
 * getMatrixForProgress reuse the single matrix field, so each call overwrites the Matrix returned
 * by the previous one.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class TransformAnimation extends Animation {
    /**
     * Shared result of both matrix methods; a caller that keeps a returned Matrix across calls
     * must copy it.
     */
    public final Matrix matrix = new Matrix();
    public AnimationBase anchorAnimation;
    public AnimationBase positionAnimation;
    public AnimationBase scaleAnimation;
    public AnimationBase rotationAnimation;
    public FloatAnimation skewAnimation;
    /**
     * These three work matrices and the 9-value array are allocated only when a skew animation
     * exists, because getMatrix uses them only then.
     */
    public Matrix skewMatrix;
    public Matrix skewMatrixInverse;
    public Matrix skewTempMatrix;
    public float[] skewValues;
    public FloatAnimation skewAngleAnimation;
    public AnimationBase opacityAnimation;
    public AnimationBase startOpacityAnimation;
    public AnimationBase endOpacityAnimation;

    public TransformAnimation(FabAnimator fabAnimator) {
    }

    /**
     * Each part present in transform gets its own animation. Absent parts leave the field null,
     * and later methods test for null before using it.
     */
    public TransformAnimation(TransformData transform) {
        anchorAnimation = transform.anchorPoint == null ? null : transform.anchorPoint.createAnimation();
        positionAnimation = transform.position == null ? null : transform.position.createAnimation();
        scaleAnimation = transform.scale == null ? null : transform.scale.createAnimation();
        rotationAnimation = transform.rotation == null ? null : transform.rotation.createAnimation();
        skewAnimation = transform.skew == null ? null : (FloatAnimation)transform.skew.createAnimation();
        if (skewAnimation != null) {
            skewMatrix = new Matrix();
            skewMatrixInverse = new Matrix();
            skewTempMatrix = new Matrix();
            skewValues = new float[9];
        } else {
            skewMatrix = null;
            skewMatrixInverse = null;
            skewTempMatrix = null;
            skewValues = null;
        }
        skewAngleAnimation = transform.skewAngle == null ? null : (FloatAnimation)transform.skewAngle.createAnimation();
        if (transform.opacity != null) {
            opacityAnimation = transform.opacity.createAnimation();
        }
        if (transform.startOpacity != null) {
            startOpacityAnimation = transform.startOpacity.createAnimation();
        } else {
            startOpacityAnimation = null;
        }
        if (transform.endOpacity != null) {
            endOpacityAnimation = transform.endOpacity.createAnimation();
        } else {
            endOpacityAnimation = null;
        }
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        throw null;
    }

    @Override
    public final void reset() {
        super.reset();
        throw null;
    }

    /**
     * Hands over all nine animations in a fixed order, null ones included; only updateAnimations
     * filters out nulls.
     */
    public final void addAnimations(AnimationCollector collector) {
        collector.addAnimation(opacityAnimation);
        collector.addAnimation(startOpacityAnimation);
        collector.addAnimation(endOpacityAnimation);
        collector.addAnimation(anchorAnimation);
        collector.addAnimation(positionAnimation);
        collector.addAnimation(scaleAnimation);
        collector.addAnimation(rotationAnimation);
        collector.addAnimation(skewAnimation);
        collector.addAnimation(skewAngleAnimation);
    }

    /**
     * Attaches the same listener to each non-null animation, in the same order addAnimations uses.
     */
    public final void updateAnimations(AnimationUpdateListener listener) {
        if (opacityAnimation != null) {
            opacityAnimation.addUpdateListener(listener);
        }
        if (startOpacityAnimation != null) {
            startOpacityAnimation.addUpdateListener(listener);
        }
        if (endOpacityAnimation != null) {
            endOpacityAnimation.addUpdateListener(listener);
        }
        if (anchorAnimation != null) {
            anchorAnimation.addUpdateListener(listener);
        }
        if (positionAnimation != null) {
            positionAnimation.addUpdateListener(listener);
        }
        if (scaleAnimation != null) {
            scaleAnimation.addUpdateListener(listener);
        }
        if (rotationAnimation != null) {
            rotationAnimation.addUpdateListener(listener);
        }
        if (skewAnimation != null) {
            skewAnimation.addUpdateListener(listener);
        }
        if (skewAngleAnimation != null) {
            skewAngleAnimation.addUpdateListener(listener);
        }
    }

    /**
     * Returns true when the property is one this class handles. Anchor, position, scale, rotation
     * and opacity get a new ValueKeyframe with the callback and a default value (origin, 1 by 1, 0
     * degrees, 100) when no animation exists. Start and end opacity, skew and skew angle are
     * updated only if already present; otherwise the call returns false. The per-axis position
     * callbacks apply only when position is a SplitValueAnimation.
     */
    public final boolean applyValueCallback(MultiTypeHolder callback, Object property) {
        if (property == AnimationProperty.ANCHOR_POINT) {
            if (anchorAnimation == null) {
                anchorAnimation = new ValueKeyframe(callback, new PointF());
            } else {
                anchorAnimation.setValueCallback(callback);
            }
        } else if (property == AnimationProperty.POSITION) {
            if (positionAnimation == null) {
                positionAnimation = new ValueKeyframe(callback, new PointF());
            } else {
                positionAnimation.setValueCallback(callback);
            }
        } else if (property == AnimationProperty.POSITION_X && (positionAnimation instanceof SplitValueAnimation)) {
            ((SplitValueAnimation)positionAnimation).xValueCallback = callback;
        } else if (property == AnimationProperty.POSITION_Y && (positionAnimation instanceof SplitValueAnimation)) {
            ((SplitValueAnimation)positionAnimation).yValueCallback = callback;
        } else if (property == AnimationProperty.SCALE) {
            if (scaleAnimation == null) {
                scaleAnimation = new ValueKeyframe(callback, new FloatSize());
            } else {
                scaleAnimation.setValueCallback(callback);
            }
        } else if (property == AnimationProperty.ROTATION) {
            if (rotationAnimation == null) {
                rotationAnimation = new ValueKeyframe(callback, Float.valueOf(0.0F));
            } else {
                rotationAnimation.setValueCallback(callback);
            }
        } else if (property == Integer.valueOf(3)) {
            if (opacityAnimation == null) {
                opacityAnimation = new ValueKeyframe(callback, Integer.valueOf(100));
            } else {
                opacityAnimation.setValueCallback(callback);
            }
        } else if (property == AnimationProperty.START_OPACITY && startOpacityAnimation != null) {
            startOpacityAnimation.setValueCallback(callback);
        } else if (property == AnimationProperty.END_OPACITY && endOpacityAnimation != null) {
            endOpacityAnimation.setValueCallback(callback);
        } else if (property == AnimationProperty.SKEW && skewAnimation != null) {
            skewAnimation.setValueCallback(callback);
        } else if (property == AnimationProperty.SKEW_ANGLE && skewAngleAnimation != null) {
            skewAngleAnimation.setValueCallback(callback);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Zeroes the shared 9-value array between building each skew matrix. It requires skewValues to
     * be non-null, which holds only when a skew animation exists.
     */
    public final void resetSkewValues() {
        for (int k = 0; k < 9; k++) {
            skewValues[k] = 0.0F;
        }
    }

    /**
     * Because every step pre-multiplies, the last step runs first on a point: anchor offset, then
     * scale, skew, rotation and finally position. Steps whose value changes nothing (zero offset,
     * zero angle, 1 by 1 scale) are skipped.
     */
    public final Matrix getMatrix() {
        matrix.reset();
        if (positionAnimation != null) {
            PointF position = (PointF)positionAnimation.getValue();
            float x = position.x;
            if (x != 0.0F || position.y != 0.0F) {
                matrix.preTranslate(x, position.y);
            }
        }
        if (rotationAnimation != null) {
            float rotation;
            // Rotation is a Float-holding ValueKeyframe when it was created by a value callback;
            // otherwise it is read as a FloatAnimation.
            if (rotationAnimation instanceof ValueKeyframe) {
                rotation = (Float)rotationAnimation.getValue();
            } else {
                rotation = ((FloatAnimation)rotationAnimation).getFloatValue();
            }
            if (rotation != 0.0F) {
                matrix.preRotate(rotation);
            }
        }
        // The shear runs along the axis set by skewAngle. With no skewAngle animation, cos 0 and
        // sin 1 are used, which equal what a skew angle of 0 gives, since 90 minus 0 is 90
        // degrees.
        if (skewAnimation != null) {
            float mCos;
            if (skewAngleAnimation == null) {
                mCos = 0.0F;
            } else {
                mCos = (float)Math.cos(Math.toRadians(-skewAngleAnimation.getFloatValue() + 90.0F));
            }
            float mSin;
            if (skewAngleAnimation == null) {
                mSin = 1.0F;
            } else {
                mSin = (float)Math.sin(Math.toRadians(-skewAngleAnimation.getFloatValue() + 90.0F));
            }
            // Gives the shear factor; for example, a skew of 45 degrees gives tan of about 1.
            float aTan = (float)Math.tan(Math.toRadians(skewAnimation.getFloatValue()));
            resetSkewValues();
            skewValues[0] = mCos;
            skewValues[1] = mSin;
            skewValues[3] = -mSin;
            skewValues[4] = mCos;
            skewValues[8] = 1.0F;
            skewMatrix.setValues(skewValues);
            resetSkewValues();
            skewValues[0] = 1.0F;
            skewValues[3] = aTan;
            skewValues[4] = 1.0F;
            skewValues[8] = 1.0F;
            skewMatrixInverse.setValues(skewValues);
            resetSkewValues();
            skewValues[0] = mCos;
            skewValues[1] = -mSin;
            skewValues[3] = mSin;
            skewValues[4] = mCos;
            skewValues[8] = 1.0F;
            skewTempMatrix.setValues(skewValues);
            // skewMatrix holds a rotation, skewMatrixInverse holds the shear, and skewTempMatrix
            // holds the opposite rotation, so together they form rotate, shear, rotate back. With
            // skew angle 0 this sends a point (x, y) to (x - tan(skew)·y, y); for example, skew 45
            // maps (0, 1) to about (-1, 1).
            skewMatrixInverse.preConcat(skewMatrix);
            skewTempMatrix.preConcat(skewMatrixInverse);
            matrix.preConcat(skewTempMatrix);
        }
        // The value is cast to FloatSize, so a SCALE value callback has to supply one.
        if (scaleAnimation != null) {
            FloatSize scale = (FloatSize)scaleAnimation.getValue();
            float scaleX = scale.width;
            if (scaleX != 1.0F || scale.height != 1.0F) {
                matrix.preScale(scaleX, scale.height);
            }
        }
        if (anchorAnimation != null) {
            PointF anchor = (PointF)anchorAnimation.getValue();
            float x = anchor.x;
            if (x != 0.0F || anchor.y != 0.0F) {
                matrix.preTranslate(-x, -anchor.y);
            }
        }
        return matrix;
    }

    /**
     * Builds a partial transform for fraction f, where 0 gives identity and 1 the full value.
     * Translation scales linearly, scale scales geometrically, and rotation turns linearly about
     * the anchor. Unlike getMatrix, it ignores skew and the anchor offset.
     */
    public final Matrix getMatrixForProgress(float f) {
        PointF anchor = null;
        PointF pointf;
        FloatSize floatsize;
        if (positionAnimation == null) {
            pointf = null;
        } else {
            pointf = (PointF)positionAnimation.getValue();
        }
        if (scaleAnimation == null) {
            floatsize = null;
        } else {
            floatsize = (FloatSize)scaleAnimation.getValue();
        }
        matrix.reset();
        if (pointf != null) {
            matrix.preTranslate(pointf.x * f, pointf.y * f);
        }
        if (floatsize != null) {
            // Raising to the power f interpolates scale geometrically; for example, a scale of 4
            // at f = 0.5 gives 2.
            matrix.preScale((float)Math.pow(floatsize.width, f), (float)Math.pow(floatsize.height, f));
        }
        if (rotationAnimation != null) {
            float rotation = (Float)rotationAnimation.getValue();
            if (anchorAnimation != null) {
                anchor = (PointF)anchorAnimation.getValue();
            }
            // The rotation pivots on the anchor point, or on the origin when there is no anchor
            // animation.
            matrix.preRotate(rotation * f, anchor == null ? 0.0F : anchor.x, anchor != null ? anchor.y : 0.0F);
        }
        return matrix;
    }
}

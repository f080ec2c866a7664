/*
 * Particle whose animationMode chooses per-mode behaviour for the setup and update hooks of
 * ParticleBase. These cover direction, size, rotation, position, scale, horizontal spread,
 * vertical placement, interpolators, durations, alpha, position updates and finishing. Mode 5 is
 * further split by variant 0 or 1. The hooks share inherited fields, so some read what others
 * wrote: initVelocity in mode 2 reads startX from initSpread, and mode 5 variant 0 placement reads
 * startScale. Modes a hook doesn't list mostly fall back to the superclass. Some hooks instead
 * have empty branches, or no branch that defers.
 */
package unnamed;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.Random;

public final class ParticleEffect extends ParticleBase {

    /**
     * Fixed at construction: the color constructor sets 5, the other sets the given mode. Values
     * outside 0 to 6 take every default branch.
     */
    public final int animationMode;

    @Override
    public void initDirection() {
        switch (animationMode) {
            case 3: {
                // Each axis gets +1 or -1 independently, giving four diagonal directions with no
                // depth.
                Random r = RANDOM;
                directionX = r.nextBoolean() ? 1f : -1f;
                directionY = r.nextBoolean() ? 1f : -1f;
                depth = 0.0f;
            } break;
            // No planar direction here. While progress is at most 0.875, updateAlpha later
            // overwrites directionX and directionY.
            case 6: {
                directionX = 0.0f;
                directionY = 0.0f;
                depth = 1.0f;
            } break;
            default: {
                super.initDirection();
            } break;
        }
    }

    @Override
    public void computeSize() {
        // Only mode 5 sets computedSize here, and only for variants 0 and 1. Every other case
        // leaves it untouched, since no branch calls the superclass.
        switch (animationMode) {
            case 5: {
                switch (variant) {
                    case 0: {
                        // factors is indexed by variant, so when used it needs at least variant +
                        // 1 entries.
                        if (factors != null && useFactors) {
                            int idx0 = variant;
                            float fv = baseSize * factors[idx0];
                            computedSize = (int) fv;
                        } else {
                            // The int cast truncates: baseSize 95 gives 9.5, stored as 9.
                            computedSize = (int) (baseSize * 0.1f);
                        }
                    } break;
                    case 1: {
                        if (factors != null && useFactors) {
                            int idx1 = variant;
                            float fv = baseSize * factors[idx1];
                            computedSize = (int) fv;
                        } else {
                            // baseSize 90 gives 30.
                            computedSize = (int) (baseSize / 3.0f);
                        }
                    } break;
                }
            } break;
        }
    }

    @Override
    public void initRotation() {
        // Mode 2, and mode 5 variants other than 0 and 1, leave both rotation fields as they are
        // without calling the superclass.
        switch (animationMode) {
            case 0: {
                initialRotation = 0.0f;
                // nextFloat is in [0, 1), so the delta spans up to five turns; 0.5 gives 900
                // degrees.
                rotationDelta = RANDOM.nextFloat() * 360.0f * 5.0f;
            } break;
            case 1: {
                initialRotation = 0.0f;
                rotationDelta = RANDOM.nextFloat() * 360.0f * 5.0f;
            } break;
            case 2: {
            } break;
            case 3: {
                initialRotation = 0.0f;
                // nextFloat is mapped to [-1, 1) before scaling, so 0.25 gives -180 and the spin
                // can go either way.
                rotationDelta = (RANDOM.nextFloat() * 2.0f - 1.0f) * 360.0f;
            } break;
            case 5: {
                switch (variant) {
                    case 0: {
                        initialRotation = 0.0f;
                        // This is twice the mode 3 range, so 0.25 gives -360.
                        rotationDelta = (RANDOM.nextFloat() * 2.0f - 1.0f) * 360.0f * 2.0f;
                    } break;
                    case 1: {
                        initialRotation = 0.0f;
                        // The delta is always exactly one full turn in the negative direction.
                        rotationDelta = -360.0f;
                    } break;
                }
            } break;
            case 6: {
                // The start angle and the delta are drawn separately, each through randomRange
                // with bounds -60 and 60.
                initialRotation = randomRange(-60.0f, 60.0f);
                rotationDelta = randomRange(-60.0f, 60.0f);
            } break;
            default: {
                super.initRotation();
            } break;
        }
    }

    @Override
    public void initPosition() {
        switch (animationMode) {
            case 0: {
                // Starts just past the right edge (1.1 × areaWidth) and low, then ends in the left
                // half near the top. With areaWidth 1000 it starts at 1100 and ends in 0..500.
                startX = areaWidth * 1.1f;
                endX = randomRange(0.0f, areaWidth / 2.0f);
                startY = randomRange(areaHeight * 0.7f, areaHeight);
                endY = randomRange(0.0f, areaHeight * 0.2f);
            } break;
            case 1: {
                // Mode 1 starts beyond the left edge and ends in the left half. With areaWidth
                // 1000, startX lies in -1300 to -1000 and endX in -500 to 0.
                startX = randomRange(-areaWidth * 1.3f, -areaWidth);
                endX = randomRange(-areaWidth * 0.5f, 0.0f);
                // Vertically it starts between 0.7 and 1.2 heights and ends within the first 0.6
                // of the height.
                startY = randomRange(areaHeight * 0.7f, areaHeight * 1.2f);
                endY = randomRange(0.0f, areaHeight * 0.6f);
            } break;
            case 4: {
                startX = randomRange(-areaWidth, areaWidth);
                // endX bends away from startX by a wave over areaWidth, using the same Gaussian call
                // as modes 2 and 3.
                endX = WaveMath.interpolateWave(BatteryTextFormatter.randomGaussian(RANDOM, 2.0f, 1.0f), areaWidth, 6.0f, startX);
                // It starts between the full height and 1.2 times it, and ends at the negative
                // endY computed below.
                startY = randomRange(areaHeight, areaHeight * 1.2f);
                // Float division: a count of 0 yields an infinite or NaN endY, not an exception.
                // With getAngle() 2, count 4 and areaHeight 800, endY = -800 - 400 = -1200.
                endY = (-areaHeight) - (getAngle() * 1.0f / count) * areaHeight;
                endZ = randomRange(0.0f, areaDepth);
                // Depth stays constant: start and end share one random value in 0..areaDepth.
                startZ = endZ;
            } break;
            case 5: {
                switch (variant) {
                    case 0: {
                        if (enabled) {
                            // When enabled, the start is the scaled point of the area, so
                            // areaWidth 600 with widthScale 0.5 gives startX 300. Otherwise the
                            // start is 0, 0.
                            float sx = areaWidth * widthScale;
                            startX = sx;
                            float sy = areaHeight * heightScale;
                            startY = sy;
                        } else {
                            startX = 0.0f;
                            startY = 0.0f;
                        }
                        // A random angle of 0 to 360 degrees, converted to radians.
                        float rnd = (float) (RANDOM.nextFloat() * 360.0f * Math.PI / 180.0);
                        double angRad = rnd;
                        float hyp = (float) Math.hypot(areaWidth, areaHeight);
                        // Uses whatever startScale holds when this runs. A 600×800 area has a
                        // diagonal of 1000, so startScale 0.5 travels 750.
                        float dist = hyp * startScale * 1.5f;
                        // Sine feeds x and cosine feeds y. Angle 0 therefore moves the full dist
                        // straight along +y, and 90 degrees moves it along +x.
                        endX = startX + (float)(Math.sin(angRad) * dist);
                        endY = startY + (float)(Math.cos(angRad) * dist);
                    } break;
                    case 1: {
                        // Variant 1 does not move: each end equals its start.
                        if (enabled) {
                            float sx = areaWidth * widthScale;
                            startX = sx;
                            endX = sx;
                            float sy = areaHeight * heightScale;
                            startY = sy;
                            endY = sy;
                        } else {
                            startX = 0.0f;
                            startY = 0.0f;
                            endX = 0.0f;
                            endY = 0.0f;
                        }
                    } break;
                }
            } break;
            case 6: {
                // Starts within the central half of each axis and drifts at most 0.2 of the size.
                // Depth goes from one past areaDepth down to 0.
                startX = randomRange(-areaWidth / 4.0f, areaWidth / 4.0f);
                endX = startX + randomRange(-areaWidth * 0.2f, areaWidth * 0.2f);
                startY = randomRange(-areaHeight / 4.0f, areaHeight / 4.0f);
                endY = startY + randomRange(-areaHeight * 0.2f, areaHeight * 0.2f);
                startZ = areaDepth + 1.0f;
                endZ = 0.0f;
            } break;
            // Modes 2, 3 and any unlisted mode use the superclass placement; modes 2 and 3 then
            // set x in initSpread and y in initVelocity.
            default: {
                super.initPosition();
            } break;
        }
    }

    @Override
    public void initScale() {
        switch (animationMode) {
            // Mode 2 keeps both scales unchanged and skips the superclass.
            case 2: {
            } break;
            case 3: {
                endScale = 1.0f;
                startScale = 1.0f;
            } break;
            case 4: {
                endScale = 1.0f;
                startScale = 1.0f;
            } break;
            case 5: {
                switch (variant) {
                    case 0: {
                        // One random scale between 0.5 and 1 is used for both ends, so size stays
                        // constant over the life; 0.4 gives 0.7.
                        float v = RANDOM.nextFloat() * 0.5f + 0.5f;
                        endScale = v;
                        startScale = v;
                    } break;
                    case 1: {
                        endScale = 1.0f;
                        startScale = 1.0f;
                    } break;
                }
            } break;
            case 6: {
                endScale = 1.0f;
                startScale = 1.0f;
            } break;
            default: {
                super.initScale();
            } break;
        }
    }

    @Override
    public void initSpread() {
        // Only modes 2 and 3 set the horizontal spread here. Both scale a Gaussian sample by 7/8
        // of areaWidth.
        switch (animationMode) {
            case 2: {
                // The two Gaussian samples are independent, so startX and endX are unrelated.
                startX = BatteryTextFormatter.randomGaussian(RANDOM, 2.0f, 1.0f) * areaWidth * 7.0f / 8.0f;
                endX = BatteryTextFormatter.randomGaussian(RANDOM, 2.0f, 1.0f) * areaWidth * 7.0f / 8.0f;
            } break;
            case 3: {
                startX = BatteryTextFormatter.randomGaussian(RANDOM, 2.0f, 1.0f) * areaWidth * 7.0f / 8.0f;
                // endX is bent away from startX by the wave helper, the same form mode 4 uses for
                // its endX.
                endX = WaveMath.interpolateWave(BatteryTextFormatter.randomGaussian(RANDOM, 2.0f, 1.0f), areaWidth, 6.0f, startX);
            } break;
            default: {
                super.initSpread();
            } break;
        }
    }

    @Override
    public void initVelocity() {
        switch (animationMode) {
            case 2: {
                // startY is computed from startX, so initSpread must have run first for mode 2.
                // endY then chains from this new startY.
                startY = WaveMath.interpolateWave(BatteryTextFormatter.randomGaussian(RANDOM, 2.0f, 1.0f), areaHeight, 2.0f, startX);
                endY = WaveMath.interpolateWave(BatteryTextFormatter.randomGaussian(RANDOM, 2.0f, 1.0f), areaHeight, 2.0f, startY);
            } break;
            case 3: {
                // y moves from areaHeight to -1.2 times it, so with areaHeight 800 it goes from
                // 800 to -960.
                startY = areaHeight;
                endY = -areaHeight * 1.2f;
            } break;
            default: {
                super.initVelocity();
            } break;
        }
    }

    @Override
    public void updateInterpolation() {
        // Most modes map progress through colorInterpolator. Mode 4 builds no colorInterpolator in
        // initInterpolators and uses the superclass update.
        switch (animationMode) {
            case 0: {
                colorProgress = colorInterpolator.getInterpolation(progress);
            } break;
            case 1: {
                colorProgress = colorInterpolator.getInterpolation(progress);
            } break;
            case 2: {
                colorProgress = colorInterpolator.getInterpolation(progress);
            } break;
            case 3: {
                colorProgress = colorInterpolator.getInterpolation(progress);
            } break;
            case 5: {
                switch (variant) {
                    case 0: {
                        colorProgress = colorInterpolator.getInterpolation(progress);
                    } break;
                    case 1: {
                        // Variant 1 pins colorProgress at 1 whatever the progress.
                        colorProgress = 1.0f;
                    } break;
                }
            } break;
            case 6: {
                colorProgress = colorInterpolator.getInterpolation(progress);
            } break;
            default: {
                super.updateInterpolation();
            } break;
        }
    }

    @Override
    public void updateAlpha() {
        switch (animationMode) {
            case 2: {
                // Mode 2 sets alpha to 0 on each update without the superclass step.
                alpha = 0.0f;
            } break;
            case 6: {
                // Both direction components are half the x interpolation, so they stay equal. Past
                // progress 0.875, neither direction nor alpha is updated.
                if (progress <= 0.875f) {
                    directionX = 0.5f * xInterpolator.getInterpolation(progress);
                    directionY = 0.5f * xInterpolator.getInterpolation(progress);
                    super.updateAlpha();
                }
            } break;
            default: {
                super.updateAlpha();
            } break;
        }
    }

    @Override
    public void updatePosition() {
        switch (animationMode) {
            case 2: {
                // The superclass computes posX and posY first, and the transform is then applied
                // to tempMatrix from them.
                super.updatePosition();
                float x = posX;
                float y = posY;
                applyTransform(tempMatrix, x, y);
            } break;
            case 3: {
                super.updatePosition();
                float x = posX;
                float y = posY;
                applyTransform(tempMatrix, x, y);
            } break;
            case 6: {
                // Up to progress 0.875 each axis follows its own interpolator. After that the
                // position stays where it last was.
                if (progress <= 0.875f) {
                    float ix = xInterpolator.getInterpolation(progress);
                    posX = lerp(startX, endX, ix);
                    float iy = yInterpolator.getInterpolation(progress);
                    posY = lerp(startY, endY, iy);
                    float iz = scaleInterpolator.getInterpolation(progress);
                    // Depth uses scaleInterpolator and moves from areaDepth + 1 toward 0 as that
                    // interpolation rises.
                    float z = lerp(startZ, endZ, iz);
                    posZ = z;
                }
            } break;
            default: {
                super.updatePosition();
            } break;
        }
    }

    @Override
    public void initAlpha() {
        switch (animationMode) {
            case 0: {
                // Modes 0 and 1 fix alphaFactor at 1.
                alphaFactor = 1.0f;
            } break;
            case 1: {
                alphaFactor = 1.0f;
            } break;
            // Modes 2 and 3 keep alphaFactor unchanged and skip the superclass.
            case 2: {
            } break;
            case 3: {
            } break;
            default: {
                super.initAlpha();
            } break;
        }
    }

    @Override
    public boolean isRepeating() {
        switch (animationMode) {
            // Only mode 5 repeats unconditionally; every other mode defers to the superclass.
            case 5: return true;
            default: return super.isRepeating();
        }
    }

    @Override
    public float getStretchFactor() {
        switch (animationMode) {
            // Mode 6 doubles both the stretch factor and the spread factor.
            case 6: return 2.0f;
            default: return super.getStretchFactor();
        }
    }

    @Override
    public float getSpreadFactor() {
        switch (animationMode) {
            case 6: return 2.0f;
            default: return super.getSpreadFactor();
        }
    }

    @Override
    public boolean shouldFadeOut() {
        switch (animationMode) {
            // Mode 6 always fades out.
            case 6: return true;
            default: return super.shouldFadeOut();
        }
    }

    @Override
    public final void initInterpolators() {
        // Mode 6 has no case here, so it takes the default set: stepped x and y plus accelerating
        // scale. Modes 2 and 3 leave scaleInterpolator unset, and mode 4 leaves colorInterpolator
        // unset.
        switch (animationMode) {
            case 0: {
                // getInterpolation on the platform AccelerateInterpolator depends only on its
                // input, so one instance can serve four roles.
                AccelerateInterpolator gi = new AccelerateInterpolator(2.0f);
                xInterpolator = gi;
                yInterpolator = gi;
                scaleInterpolator = gi;
                alphaInterpolator = gi;
                colorInterpolator = new CubicBezierInterpolator(0.0f, 0.9f);
                velocityInterpolator = new LinearInterpolator();
            } break;
            case 1: {
                AccelerateInterpolator gi = new AccelerateInterpolator(2.0f);
                xInterpolator = gi;
                yInterpolator = gi;
                scaleInterpolator = gi;
                alphaInterpolator = gi;
                colorInterpolator = new CubicBezierInterpolator(0.0f, 0.9f);
                velocityInterpolator = new LinearInterpolator();
            } break;
            case 2: {
                LinearInterpolator li = new LinearInterpolator();
                xInterpolator = li;
                yInterpolator = li;
                alphaInterpolator = li;
                velocityInterpolator = li;
                colorInterpolator = new CubicBezierInterpolator(0.125f, 0.75f);
            } break;
            case 3: {
                xInterpolator = new LinearInterpolator();
                yInterpolator = new LinearInterpolator();
                alphaInterpolator = new AccelerateDecelerateInterpolator();
                velocityInterpolator = new LinearInterpolator();
                colorInterpolator = new CubicBezierInterpolator(0.125f, 1.0f);
            } break;
            case 4: {
                xInterpolator = new LinearInterpolator();
                yInterpolator = new LinearInterpolator();
                // Scale reuses the x instance created just above.
                scaleInterpolator = xInterpolator;
                alphaInterpolator = new AccelerateDecelerateInterpolator();
                velocityInterpolator = new LinearInterpolator();
            } break;
            case 5: {
                DecelerateInterpolator dec = new DecelerateInterpolator();
                xInterpolator = dec;
                yInterpolator = dec;
                alphaInterpolator = new LinearInterpolator();
                velocityInterpolator = new LinearInterpolator();
                colorInterpolator = new CubicBezierInterpolator(0.0f, 0.125f);
            } break;
            default: {
                xInterpolator = new SteppedInterpolator(2);
                yInterpolator = new SteppedInterpolator(2);
                scaleInterpolator = new AccelerateInterpolator();
                alphaInterpolator = new LinearInterpolator();
                velocityInterpolator = new SteppedInterpolator(3);
                colorInterpolator = new CubicBezierInterpolator(0.1f, 0.875f);
            } break;
        }
    }

    @Override
    public final boolean isFinished() {
        // Modes 0–2 finish only once elapsed exceeds lifetime. The others also finish when the two
        // are equal.
        switch (animationMode) {
            case 0: return elapsed > lifetime;
            case 1: return elapsed > lifetime;
            case 2: return elapsed > lifetime;
            case 3: return elapsed >= lifetime;
            // Mode 4 also ends early once posY falls below getMaxOffset().
            case 4: return elapsed >= lifetime || posY < getMaxOffset();
            case 5: return elapsed >= lifetime;
            default: return elapsed >= lifetime;
        }
    }

    @Override
    public final void initDuration() {
        // Modes 0 to 3 always overwrite both bounds. Modes 4, 5 and the default keep preset bounds
        // and fill defaults only when either bound is 0. For example, mode 4 with min 3000 and max
        // 0 becomes 5000 and 11000.
        switch (animationMode) {
            case 0: {
                maxDuration = 12000;
                minDuration = 6000;
            } break;
            case 1: {
                maxDuration = 10000;
                minDuration = 4000;
            } break;
            case 2: {
                minDuration = 8000;
                maxDuration = 16000;
            } break;
            case 3: {
                minDuration = 10000;
                maxDuration = 20000;
            } break;
            case 4: {
                int md = maxDuration;
                int mn = minDuration;
                if (md == 0 || mn == 0) {
                    minDuration = 5000;
                    maxDuration = 11000;
                }
            } break;
            case 5: {
                switch (variant) {
                    case 0: {
                        int md = maxDuration;
                        int mn = minDuration;
                        if (md == 0 || mn == 0) {
                            minDuration = 8000;
                            maxDuration = 16000;
                        }
                    } break;
                    case 1: {
                        int md = maxDuration;
                        int mn = minDuration;
                        if (md == 0 || mn == 0) {
                            // Equal bounds give variant 1 a fixed duration of 20000.
                            minDuration = 20000;
                            maxDuration = 20000;
                        }
                    } break;
                }
            } break;
            default: {
                int md = maxDuration;
                int mn = minDuration;
                if (md == 0 || mn == 0) {
                    minDuration = 10000;
                    maxDuration = 20000;
                }
            } break;
        }
    }

    /**
     * The color constructor always yields mode 5.
     */
    public ParticleEffect(int[] xValues, int[] yValues, int[] zValues, int count, int[] colors, boolean differentColor) {
        super(xValues, yValues, zValues, count, colors, differentColor);
        this.animationMode = 5;
    }

    /**
     * Any mode value is accepted; modes without a case follow the default branches.
     */
    public ParticleEffect(int[] xValues, int[] yValues, int[] zValues, int mode) {
        super(xValues, yValues, zValues);
        this.animationMode = mode;
    }

    private final void noOp() {
    }

    private final void doNothing() {
    }

    private final void skip() {
    }

    private final void idle() {
    }
}

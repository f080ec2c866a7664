/*
 * Base model of one animated particle, which subclasses shape by overriding hooks. Call setArea
 * first, since restart reads the area and the size derived from it. restart draws a random
 * lifetime and start and end values through the init hooks in a fixed order. Each frame, update
 * advances the clock, turns elapsed time into progress and runs the update hooks to fill posX,
 * posY, posZ, rotation, currentScale and alpha. A finished particle either restarts with fresh
 * random values or reports that it is done.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.Random;

public abstract class ParticleBase {
    /**
     * Shared by every instance, so all particles draw from one random sequence.
     */
    public static final Random RANDOM = new Random();
    public final int[] colors;
    public final int[] sizes;
    public final int[] values;
    public final int count;
    public final int[] palette;
    public final boolean differentColor;
    public float areaWidth;
    public float areaHeight;
    public float areaDepth;
    public float halfWidth;
    public float halfHeight;
    public int baseSize;
    public int minDuration;
    public int maxDuration;
    /**
     * Lifetime in milliseconds, drawn in restart; elapsed counts toward it.
     */
    public int lifetime;
    public long elapsed;
    /**
     * Fraction of the lifetime passed, kept within 0 to 1 by update.
     */
    public float progress;
    public float interpolatedProgress;
    public float colorProgress;
    public Interpolator xInterpolator;
    public Interpolator yInterpolator;
    public Interpolator zInterpolator;
    public Interpolator scaleInterpolator;
    public Interpolator alphaInterpolator;
    public Interpolator rotationInterpolator;
    public Interpolator colorInterpolator;
    public Interpolator velocityInterpolator;
    public Interpolator progressInterpolator;
    public Interpolator linearInterpolator;
    public Interpolator accelerateInterpolator;
    public int variant;
    public float[] factors;
    public boolean useFactors;
    public int computedSize;
    public boolean enabled;
    public float widthScale;
    public float heightScale;
    public float directionX;
    public float directionY;
    public float depth;
    public float startX;
    public float endX;
    public float startY;
    public float endY;
    public float startZ;
    public float endZ;
    public float posX;
    public float posY;
    public float posZ;
    public float distanceX;
    public float yWobbleAmplitude;
    public float minStartZ;
    public float maxStartZ;
    public float minEndZ;
    public float maxEndZ;
    public boolean fixedDepth;
    public float spreadX = 1.0f;
    public float speedY = 1.0f;
    public float velocityX;
    public float velocityY;
    public float startVelocityX;
    public float accelerationY;
    public float initialRotation;
    public float rotationDelta;
    public float rotationStart;
    public float rotationEnd;
    public float rotationRange;
    public float rotation;
    public float spinSpeed;
    public float startScale;
    public float endScale;
    public float currentScale;
    public float scaleRange;
    public float scale = 1.0f;
    public boolean scaleEnabled;
    public float minStartScale;
    public float maxStartScale;
    public float minEndScale;
    public float maxEndScale;
    public float scaleX;
    public float scaleY;
    public float scaleFactor = 1.0f;
    public float minScaleX;
    public float maxScaleX;
    public float minScaleY;
    public float maxScaleY;
    public boolean keepAspect;
    public float alpha;
    public float alphaFactor = 1.0f;
    public float alphaStart;
    public float alphaEnd;
    public float alphaPivot;
    public float startAlpha;
    public float stepX;
    public float stepY;
    public float moveAngle;
    public boolean restored;
    public boolean restoredVisible;
    public float savedX;
    public float savedY;
    public float savedWidth;
    public float savedHeight;
    public float seedX;
    public float seedY;
    public float seedZ;
    public float phase;
    public float initialPhase;
    public float maxOffset;
    public final Matrix tempMatrix = new Matrix();

    public ParticleBase(int[] colors, int[] sizes, int[] values) {
        // Uses a count of 0, the colours as palette and no different colour.
        this(colors, sizes, values, 0, colors, false);
    }

    public ParticleBase(int[] colors, int[] sizes, int[] values, int count, int[] palette, boolean differentColor) {
        this.colors = colors;
        this.sizes = sizes;
        this.values = values;
        this.count = count;
        this.palette = palette;
        this.differentColor = differentColor;
    }

    /**
     * Uniform value from min up to max; for example, (0.5, 1) gives 0.5 + r*0.5.
     */
    public static float randomRange(float min, float max) {
        return min + RANDOM.nextFloat() * (max - min);
    }

    public static float lerp(float start, float end, float fraction) {
        return start + (end - start) * fraction;
    }

    /**
     * A null interpolator means linear, returning the input unchanged.
     */
    public static float interpolate(Interpolator interpolator, float input) {
        return interpolator == null ? input : interpolator.getInterpolation(input);
    }

    public final void setArea(int width, int height, int depth) {
        areaWidth = width;
        areaHeight = height;
        areaDepth = depth;
        updateSize();
    }

    /**
     * The order matters. initDuration must run before the lifetime is drawn. initDirection must
     * run before initSpread and initVelocity, which read the direction. initPosition must run
     * before both of them, because they add to the end points it sets.
     */
    public final void restart() {
        initInterpolators();
        initDuration();
        // Inclusive range; with the 5000 and 10000 defaults, nextInt(5001) gives 5000 to 10000 ms.
        // When max is not above min, the lifetime is exactly minDuration.
        lifetime = minDuration + (maxDuration > minDuration ? RANDOM.nextInt(maxDuration - minDuration + 1) : 0);
        elapsed = 0L;
        progress = 0.0f;
        computeSize();
        initDirection();
        initRotation();
        initPosition();
        initSpread();
        initVelocity();
        initScale();
        resetRandomScale();
        initAlpha();
        updateScaleX();
        updateScaleY();
        // These ranges are taken after every hook has run, so values set by overrides are
        // included.
        rotationRange = rotationEnd - rotationStart;
        distanceX = Math.abs(endX - startX);
        yWobbleAmplitude = endY - startY;
        scaleRange = endScale - startScale;
    }

    /**
     * Returns whether the particle should still be drawn; it returns false only when the particle
     * has finished and does not repeat.
     */
    public final boolean update(long deltaMillis) {
        elapsed += deltaMillis;
        // For example, 2500 ms into a 5000 ms lifetime gives 0.5. Progress stops at 1, and a
        // lifetime of 0 gives 1 at once.
        progress = lifetime > 0 ? Math.min(1.0f, (float) elapsed / lifetime) : 1.0f;
        interpolatedProgress = progress;
        updateInterpolation();
        updateAlpha();
        updateRotation();
        updatePosition();
        updateScale();
        // After a restart, isVisible still reads the alpha computed in this update, before the
        // restart.
        if (isFinished()) {
            if (!isRepeating()) {
                return false;
            }
            restart();
        }
        return isVisible();
    }

    /**
     * The shorter side is held to at least 1 so the divisions cannot divide by zero. The shorter
     * side then maps to 1: a 1080x1920 area gives halfWidth 1, halfHeight about 1.78 and baseSize
     * 1080.
     */
    public void updateSize() {
        float shorter = Math.max(1.0f, Math.min(areaWidth, areaHeight));
        baseSize = (int) Math.min(areaWidth, areaHeight);
        halfWidth = areaWidth / shorter;
        halfHeight = areaHeight / shorter;
    }

    public void initInterpolators() {
        LinearInterpolator linear = new LinearInterpolator();
        xInterpolator = linear;
        yInterpolator = linear;
        zInterpolator = linear;
        scaleInterpolator = linear;
        alphaInterpolator = linear;
        rotationInterpolator = linear;
    }

    public void initDuration() {
        // If either bound is 0, both are reset to the defaults, so setting only one of them has no
        // effect.
        if (maxDuration == 0 || minDuration == 0) {
            minDuration = 5000;
            maxDuration = 10000;
        }
    }

    public void computeSize() {
        // Picks one of the given sizes at random; with none given it uses a tenth of baseSize, for
        // example 108 for 1080.
        computedSize = sizes == null || sizes.length == 0 ? baseSize / 10 : sizes[RANDOM.nextInt(sizes.length)];
    }

    public void initDirection() {
        // Random angle in [0, 2π), so the direction is a unit vector.
        double angle = RANDOM.nextFloat() * 2.0d * Math.PI;
        directionX = (float) Math.cos(angle);
        directionY = (float) Math.sin(angle);
        depth = 0.0f;
    }

    public void initRotation() {
        initialRotation = RANDOM.nextFloat() * 360.0f;
        rotationDelta = randomRange(-180.0f, 180.0f);
    }

    public void initPosition() {
        startX = randomRange(0.0f, areaWidth);
        // The end equals the start here, so the particle stays in place unless the later hooks
        // move its end point.
        endX = startX;
        startY = randomRange(0.0f, areaHeight);
        endY = startY;
        startZ = randomRange(0.0f, areaDepth);
        endZ = startZ;
    }

    public void initSpread() {
        // Moves the end along the direction by up to a quarter of the width; width 1000 and
        // directionX 0.6 give +150.
        endX += directionX * areaWidth * 0.25f * getSpreadFactor();
    }

    public void initVelocity() {
        // Vertical counterpart of initSpread, scaled by the stretch factor.
        endY += directionY * areaHeight * 0.25f * getStretchFactor();
    }

    public void initScale() {
        startScale = randomRange(0.5f, 1.0f);
        endScale = startScale;
    }

    public void resetRandomScale() {
    }

    public void initAlpha() {
        alphaFactor = randomRange(0.5f, 1.0f);
    }

    public void updateScaleX() {
    }

    public void updateScaleY() {
    }

    public void updateInterpolation() {
        colorProgress = progress;
    }

    public void updateAlpha() {
        // The base class never fades, so alpha equals alphaFactor. With fading and a linear
        // interpolator, progress 0.75 gives alphaFactor*0.25.
        alpha = alphaFactor * (shouldFadeOut() ? 1.0f - interpolate(alphaInterpolator, progress) : 1.0f);
    }

    public void updateRotation() {
        float fraction = interpolate(rotationInterpolator, interpolatedProgress);
        // rotationStart and rotationEnd are 0 unless a subclass sets them, so by default this is
        // initialRotation plus rotationDelta times progress.
        rotation = lerp(rotationStart, rotationEnd, fraction) + initialRotation + rotationDelta * fraction;
    }

    public void updatePosition() {
        // Elapsed time measured in 16 ms frames; 160 ms is 10 frames.
        float frames = elapsed / 16.0f;
        posX = lerp(startX, endX, interpolate(xInterpolator, interpolatedProgress)) + startVelocityX * frames;
        // Adds velocity times frames plus half the acceleration times frames squared to the
        // interpolated y; velocity 2 and acceleration 0.1 over 10 frames add 25.
        posY = lerp(startY, endY, interpolate(yInterpolator, interpolatedProgress)) + (velocityY + accelerationY * frames / 2.0f) * frames;
        posZ = lerp(startZ, endZ, interpolate(zInterpolator, interpolatedProgress));
    }

    public void updateScale() {
        currentScale = lerp(startScale, endScale, interpolate(scaleInterpolator, interpolatedProgress));
    }

    public boolean isFinished() {
        return elapsed >= lifetime;
    }

    public boolean isRepeating() {
        return true;
    }

    public boolean isVisible() {
        return alpha > 0.0f;
    }

    public boolean shouldFadeOut() {
        return false;
    }

    public float getStretchFactor() {
        return 1.0f;
    }

    public float getSpreadFactor() {
        return 1.0f;
    }

    public int getAngle() {
        // Random integer from 0 below count; a count of 0 or less always gives 0.
        return RANDOM.nextInt(Math.max(1, count));
    }

    public float getMaxOffset() {
        // By default one area height above the top.
        return -areaHeight;
    }

    public float getDistance() {
        return areaHeight;
    }

    public float getLeftBound() {
        // By default a tenth of the width left of the area.
        return -areaWidth * 0.1f;
    }

    /**
     * Replaces the position computed by updatePosition with the point mapped through the matrix.
     */
    public final void applyTransform(Matrix matrix, float x, float y) {
        float[] point = {x, y};
        matrix.mapPoints(point);
        posX = point[0];
        posY = point[1];
    }

    public final float pixelWidth() {
        // Half the scaled size; size 108 at scale 1 gives 54.
        return computedSize * scale / 2.0f;
    }

    public final float pixelHeight() {
        return computedSize * scale / 2.0f;
    }

    public final float toWorldWidth(float pixels) {
        // Converts pixels to units in which the shorter side spans 2; on a 1080-wide area, 540 px
        // gives 1. A zero width gives 0.
        return areaWidth == 0.0f ? 0.0f : pixels * 2.0f * halfWidth / areaWidth;
    }

    public final float toWorldHeight(float pixels) {
        return areaHeight == 0.0f ? 0.0f : pixels * 2.0f * halfHeight / areaHeight;
    }

    public final float ratio(float value, float extent) {
        // Returns 0 instead of dividing by a zero extent.
        return extent == 0.0f ? 0.0f : value / extent;
    }
}

/*
 * Configures spark particles on top of ParticleBase. They have no rotation, full opacity, linear
 * alpha, rotation and scale interpolators, and a random horizontal spread. Each spark starts with
 * a negative vertical velocity and a positive vertical acceleration of 1.3 times speedY, so its
 * vertical velocity shrinks and then changes sign. Each particle keeps one random scale for its
 * whole life.
 */
package unnamed;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public final class SparkParticleEmitter extends ParticleBase
{
    public float randomScale;

    @Override
    public final void initRotation()
    {
        initialRotation = 0.0F;
        rotationDelta = 0.0F;
    }

    @Override
    public final void initVelocity()
    {
        float spreadX = this.spreadX;
        velocityX = startVelocityX = ParticleBase.randomRange(-spreadX, spreadX);
        float speedY = this.speedY;
        accelerationY = 1.3F * speedY;
        // The upward start speed grows with travel distance. For example, speedY 2, distance 300
        // and lifetime 1500 give -2 - 0.2 * 2 = -2.4.
        velocityY = -speedY - super.getDistance() * 1.0F / lifetime * this.speedY;
        float range = ParticleBase.randomRange(minScaleX, maxScaleX);
        float scaleFactor = this.scaleFactor;
        float scale = scaleX = range * scaleFactor;
        if (keepAspect)
        {
            scaleY = scale;
        } else
        {
            scaleY = ParticleBase.randomRange(minScaleY, maxScaleY) * scaleFactor;
        }
        // When both scales come out zero, for example because all scale ranges are zero, both axes
        // fall back to one random value up to scaleFactor.
        if (scaleX == 0.0F && scaleY == 0.0F)
        {
            scaleX = scaleY = ParticleBase.randomRange(0.0F, this.scaleFactor);
        }
    }

    @Override
    public final void initAlpha()
    {
        alpha = 1.0F;
        startAlpha = 1.0F;
    }

    @Override
    public final void updateScale()
    {
        scale = randomScale;
    }

    @Override
    public final void initInterpolators()
    {
        linearInterpolator = new LinearInterpolator();
        accelerateInterpolator = new AccelerateInterpolator(2.0F);
        Interpolator interpolator = linearInterpolator;
        alphaInterpolator = interpolator;
        rotationInterpolator = interpolator;
        scaleInterpolator = interpolator;
    }

    @Override
    public final void initDuration()
    {
        // Preset durations are kept only when both are non-zero. If either one is zero, both are
        // reset to 1500 and 4000.
        if (maxDuration != 0 && minDuration != 0)
        {
            return;
        }
        minDuration = 1500;
        maxDuration = 4000;
    }

    @Override
    public final boolean isFinished()
    {
        // A particle dies at lifetime or once it moves past the left bound, whichever comes first.
        return elapsed >= lifetime || posX < getLeftBound();
    }

    @Override
    public final void initScale()
    {
        // Picks a value in [0.3, 1.0) once per particle, and updateScale applies that fixed value
        // instead of interpolating it.
        randomScale = ParticleBase.RANDOM.nextFloat() * 0.7F + 0.3F;
    }

    public SparkParticleEmitter(int[] colors, int[] sizes, int[] bounds)
    {
        super(colors, sizes, bounds);
    }
}

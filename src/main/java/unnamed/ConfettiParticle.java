/*
 * Confetti particle that fills in ParticleBase's setup hooks: random seeds, up to three full turns
 * of spin, a coin-flip start point and a straight path of fixed length. It also sets optional
 * random scaling, linear interpolators with an eased progress curve, and a default duration range.
 * initVelocity reads halfDiagonal, which only updateSize sets; until updateSize runs it is 0, so
 * the end point equals the start point.
 */
package unnamed;

import android.view.animation.LinearInterpolator;

import java.util.Random;

public final class ConfettiParticle extends ParticleBase {
    /**
     * Set by the coin flip in initVelocity: true starts at x = -areaWidth with a random y, false
     * starts at y = areaHeight with a random x.
     */
    public boolean flipX;
    /**
     * Travel distance, set in updateSize to twice the area's diagonal; for example, 300 by 400
     * gives 2 * 500 = 1000.
     */
    public float halfDiagonal;

    public ConfettiParticle(int[] colors, int[] widths, int[] users) {
        super(colors, widths, users);
    }

    @Override
    public final void resetRandomScale() {
        Random random = ParticleBase.RANDOM;
        this.seedX = random.nextFloat();
        this.seedY = random.nextFloat();
        this.seedZ = random.nextFloat();
    }

    @Override
    public final void initRotation() {
        this.rotationStart = 0.0f;
        // Spin end between 0 and 1080 degrees; for example, nextFloat 0.5 gives 540.
        this.rotationEnd = (ParticleBase.RANDOM.nextFloat() * 360.0f) * 3.0f;
    }

    @Override
    public final void initVelocity() {
        Random random = ParticleBase.RANDOM;
        boolean nextBoolean = random.nextBoolean();
        this.flipX = nextBoolean;
        this.startX = nextBoolean ? -this.areaWidth : BatteryTextFormatter.randomFloat(random, 2.0f, 1.0f) * this.areaWidth;
        this.startY = this.flipX ? BatteryTextFormatter.randomFloat(random, 2.0f, 1.0f) * this.areaHeight : this.areaHeight;
        float baseX = this.startX;
        float distanceX = this.halfDiagonal;
        // The end point lies halfDiagonal away along one fixed angle: x grows by the cosine and y
        // shrinks by the sine, so the particle drifts right and up on screen.
        this.endX = baseX + ((float) (Math.cos(0.6981317007977318d) * ((double) distanceX)));
        float baseY = this.startY;
        float distanceY = this.halfDiagonal;
        this.endY = baseY - ((float) (Math.sin(0.6981317007977318d) * ((double) distanceY)));
        float offset = ParticleBase.randomRange(0.0f, this.maxOffset);
        this.phase = offset;
        this.initialPhase = offset;
    }

    @Override
    public final void initScale() {
        // With scaling off, start and end scale are both 1, so the size never changes.
        if (!super.scaleEnabled) {
            this.endScale = 1.0f;
            this.startScale = 1.0f;
            return;
        }
        this.startScale = ParticleBase.randomRange(super.minStartScale, super.maxStartScale);
        this.endScale = ParticleBase.randomRange(super.minEndScale, super.maxEndScale);
    }

    @Override
    public final void updateInterpolation() {
        this.interpolatedProgress = super.progressInterpolator.getInterpolation(this.progress);
    }

    @Override
    public final void updateSize() {
        super.updateSize();
        float width = this.areaWidth;
        float height = this.areaHeight;
        this.halfDiagonal = ((float) Math.sqrt((height * height) + (width * width))) * 2.0f;
    }

    @Override
    public final void initInterpolators() {
        super.xInterpolator = new LinearInterpolator();
        super.yInterpolator = new LinearInterpolator();
        // Rotation reuses the x interpolator instance instead of getting its own.
        super.rotationInterpolator = super.xInterpolator;
        super.scaleInterpolator = new LinearInterpolator();
        super.alphaInterpolator = new LinearInterpolator();
        super.progressInterpolator = new CubicBezierInterpolator(0.125f);
    }

    @Override
    public final void initDuration() {
        // If either bound is unset (0), both are replaced; for example, min 0 and max 5000 becomes
        // 8000 to 16000.
        if (super.maxDuration == 0 || super.minDuration == 0) {
            super.minDuration = 8000;
            super.maxDuration = 16000;
        }
    }

    @Override
    public final boolean isFinished() {
        // Finished once the lifetime has run out, or the particle is right of 1.1 times the width
        // or above -1.1 times the height; for example, width 1000 ends past x = 1100.
        if (super.elapsed < super.lifetime) {
            float x = this.posX;
            float width = this.areaWidth;
            if (x <= 1.1f * width) {
                float y = this.posY;
                float height = this.areaHeight;
                if (y >= (-height) * 1.1f) {
                    return false;
                }
            }
        }
        return true;
    }
}

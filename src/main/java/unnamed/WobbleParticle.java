/*
 * A particle that drifts across the area horizontally while its height, rotation and scale swing
 * sinusoidally. The init methods pick random start and end values and frequencies, in cycles times
 * 2π per unit of progress. The update methods turn the current progress into position, rotation
 * and scale, while alpha stays at 1. The particle does not repeat and finishes once elapsed passes
 * lifetime.
 */
package unnamed;

import java.util.Random;

public final class WobbleParticle extends ParticleBase {

    public float yWobbleFrequency;

    public float rotationFrequency;

    public float scaleFrequency;

    @Override
    public final void initAlpha() {
        this.alphaPivot = 0.5f;
        this.alphaStart = 0.0f;
        this.alphaEnd = 1.0f;
    }

    @Override
    public final void initRotation() {
        Random random = RANDOM;
        this.rotationStart = random.nextFloat() * 30.0f;
        this.rotationEnd = (-random.nextFloat()) * 30.0f;
        // Between 1 and 4 full cycles per unit of progress; rotationStart falls in [0, 30) and
        // rotationEnd in (-30, 0].
        this.rotationFrequency = (float) (((random.nextFloat() * 3.0f) + 1.0f) * 6.283185307179586d);
    }

    @Override
    public final void initPosition() {
        float f = this.areaWidth;
        // Starts at -1.1 times the area width and ends at 1.1 times it.
        this.startX = (-1.1f) * f;
        this.endX = f * 1.1f;
        Random random = RANDOM;
        this.startY = BatteryTextFormatter.nextFloat(random, 2.0f, 1.0f) * this.areaHeight;
        // endY lies up to 0.2 of the area height beyond startY.
        this.endY = (random.nextFloat() * 0.2f * this.areaHeight) + this.startY;
        // Between 0.25 and 2.25 full cycles per unit of progress.
        this.yWobbleFrequency = (float) (((random.nextFloat() * 2.0f) + 0.25f) * 6.283185307179586d);
        float f2 = this.areaDepth;
        float h = f2 * ParticleBase.randomRange(this.minStartZ, this.maxStartZ);
        this.startZ = h;
        // A fixed depth keeps the particle at its start depth throughout.
        if (this.fixedDepth) {
            this.endZ = h;
        } else {
            this.endZ = ParticleBase.randomRange(this.minEndZ, this.maxEndZ) * f2;
        }
        // When both depths come out zero, one value from randomRange(0, areaDepth) is used for
        // both, so the depth stays constant.
        if (this.startZ == 0.0f && this.endZ == 0.0f) {
            float h2 = ParticleBase.randomRange(0.0f, this.areaDepth);
            this.startZ = h2;
            this.endZ = h2;
        }
    }

    @Override
    public final void initScale() {
        this.startScale = 0.9f;
        this.endScale = 1.1f;
        // Between 0.5 and 2.5 full cycles per unit of progress.
        this.scaleFrequency = (float) (((RANDOM.nextFloat() * 2.0f) + 0.5f) * 6.283185307179586d);
    }

    @Override
    public final void updateAlpha() {
        this.alpha = 1.0f;
    }

    @Override
    public final void updateRotation() {
        this.rotation = (float) (Math.sin(this.rotationFrequency * this.progress) * Math.abs(this.rotationRange));
    }

    @Override
    public final void updatePosition() {
        float interpolation = xInterpolator.getInterpolation(this.progress);
        float f = this.startX;
        float f2 = this.endX;
        float f3 = this.distanceX;
        // The interpolated share of distanceX is added or subtracted depending on which side of
        // endX startX lies, so with a positive distanceX the particle moves from startX toward
        // endX.
        if (f < f2) {
            this.posX = (interpolation * f3) + f;
        } else {
            this.posX = f - (interpolation * f3);
        }
        // posY oscillates around startY with amplitude |yWobbleAmplitude|; endY is not used here.
        this.posY = this.startY + ((float) (Math.sin(this.yWobbleFrequency * this.progress) * Math.abs(this.yWobbleAmplitude)));
        this.posZ = ParticleBase.lerp(this.startZ, this.endZ, zInterpolator.getInterpolation(this.progress));
    }

    @Override
    public final void updateScale() {
        // Scale swings around startScale with amplitude |scaleRange|.
        this.currentScale = this.startScale + ((float) (Math.sin(this.scaleFrequency * this.progress) * Math.abs(this.scaleRange)));
    }

    @Override
    public final void initDuration() {
        this.minDuration = 10000;
        this.maxDuration = 30000;
    }

    @Override
    public final boolean isRepeating() {
        return false;
    }

    @Override
    public final boolean isFinished() {
        return this.elapsed > this.lifetime;
    }

    public WobbleParticle(int[] iArr, int[] iArr2, int[] iArr3) {
        super(iArr, iArr2, iArr3);
    }
}

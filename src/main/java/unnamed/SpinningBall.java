/*
 * Drives one rotating particle that wanders around a world-coordinate area while keeping clear of
 * the edges and of other boxes. computeSize and initPosition place it according to variant, and
 * initRotation picks its spin. Each updatePosition tries a move, rebuilds hitBox around it and
 * rerolls the heading until the box stays inside collisionBounds and clears every other box.
 * collisionBounds keeps the allowed area in its owner rectangle, which updateSize resizes, and the
 * boxes to avoid in its data list. World Y grows upward, so a rectangle's top is larger than its
 * bottom.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Random;

public final class SpinningBall extends ParticleBase {
    public RectF hitBox;
    public MultiTypeHolder collisionBounds;

    @Override
    public final void computeSize() {
        // When factors is set, it overrides the fixed modes and is indexed by variant, so
        // variant must be within its bounds.
        int i10 = variant;
        float[] fArr = this.factors;
        if (fArr != null) {
            computedSize = (int) (Math.min(areaWidth, areaHeight) * fArr[i10]);
        } else if (i10 != 0) {
            if (i10 != 1) {
                if (i10 != 2) {
                    if (i10 == 3) {
                        computedSize = (int) (Math.min(areaWidth, areaHeight) * 2.0f / 3.0f);
                    }
                } else {
                    computedSize = (int) (Math.min(areaWidth, areaHeight) / 3.0f);
                }
            } else {
                computedSize = (int) (Math.min(areaWidth, areaHeight) / 3.0f);
            }
        } else {
            computedSize = (int) (Math.min(areaWidth, areaHeight) * 1.0f / 4.0f);
        }
    }

    @Override
    public final boolean isRepeating() {
        return false;
    }

    @Override
    public final void initRotation() {
        Random random = ParticleBase.RANDOM;
        // The spin magnitude lies in [0.125, 0.25) per update, and a coin flip makes it negative
        // half the time.
        float nextFloat = (random.nextFloat() * 0.125f) + 0.125f;
        this.spinSpeed = nextFloat;
        if (!random.nextBoolean()) {
            nextFloat = -this.spinSpeed;
        }
        this.spinSpeed = nextFloat;
    }

    @Override
    public final boolean isVisible() {
        // A restored particle keeps the visibility it was saved with; a new one is always shown.
        if (restored) {
            return restoredVisible;
        }
        return true;
    }

    @Override
    public final void updateScaleX() {
        // The step is 1/400 of the half-width, so 400 unwidened steps cover the distance from the
        // centre to the edge.
        this.stepX = halfWidth / 400.0f;
    }

    @Override
    public final void updateScaleY() {
        this.stepY = halfHeight / 400.0f;
    }

    @Override
    public final void initPosition() {
        // Restored particles are rescaled from their saved coordinates to the current half
        // extents. They return before hitBox is placed, so the box is first set by updatePosition.
        if (restored) {
            posX = halfWidth * ratio(savedX, savedWidth);
            posY = halfHeight * ratio(savedY, savedHeight);
            return;
        } else {
            // Fresh particles start by variant. Variant 0 starts at the centre. Variants 1 and 2
            // start at the left and right edges, one box half-height below the top. Variant 3
            // starts one box half-width inside the right edge and one box half-height above the
            // bottom.
            int i10 = variant;
            if (i10 != 0) {
                if (i10 != 1) {
                    if (i10 != 2) {
                        if (i10 == 3) {
                            posX = halfWidth - toWorldWidth(pixelWidth());
                            posY = (-halfHeight) + toWorldHeight(pixelHeight());
                        }
                    } else {
                        posX = halfWidth;
                        posY = halfHeight - toWorldHeight(pixelHeight());
                    }
                } else {
                    posX = -halfWidth;
                    posY = halfHeight - toWorldHeight(pixelHeight());
                }
            } else {
                posX = 0.0f;
                posY = 0.0f;
            }
        }
        setRectAround(hitBox, posX, posY);
    }

    @Override
    public final void initAlpha() {
        alpha = 1.0f;
    }

    @Override
    public final void updateRotation() {
        float f10 = rotation;
        float f11 = spinSpeed;
        float f12 = f10 + f11;
        rotation = f12;
        // The angle wraps only when it exceeds 360; with a negative spin the value keeps
        // decreasing.
        if (f12 > 360.0f) {
            rotation = 0.0f;
        }
    }

    @Override
    public final void updatePosition() {
        MultiTypeHolder multiTypeHolder = this.collisionBounds;
        // Candidate move: x grows by sin(angle)*stepX and y falls by cos(angle)*stepY. An angle of
        // 0 therefore moves straight down, and 90 moves straight right.
        double d10 = (double) posX;
        double d11 = (double) stepX;
        double radians = Math.toRadians(moveAngle);
        float f10 = (float) ((Math.sin(radians) * d11) + d10);
        double d12 = (double) posY;
        double d13 = (double) stepY;
        double radians2 = Math.toRadians(moveAngle);
        float cos = (float) (d12 - (Math.cos(radians2) * d13));
        RectF rectF = this.hitBox;
        setRectAround(rectF, f10, cos);
        // The starting steps are saved so that any widening done during the search does not
        // outlast this call.
        float f11 = stepX;
        float f12 = stepY;
        // Try up to 20 random directions, widening the step whenever the box leaves the bounds or overlaps another one.
        int i10 = 20;
        while (i10 > 0) {
            multiTypeHolder.getClass();
            int i11 = 1;
            // The candidate counts as inside only when all four edges lie within the owner
            // rectangle; i11 stays 1 when any edge crosses out.
            if (rectF.left < ((RectF) multiTypeHolder.owner).left || rectF.right > ((RectF) multiTypeHolder.owner).right || rectF.top > ((RectF) multiTypeHolder.owner).top || rectF.bottom < ((RectF) multiTypeHolder.owner).bottom ? false : true) {
                i11 = 0;
            }
            if (i11 != 0) {
                float f15 = this.stepX;
                this.stepX = f15 + (f15 * 0.1f);
                float f16 = this.stepY;
                this.stepY = f16 + (f16 * 0.1f);
            }
            if (i11 == 0) {
                ArrayList arrayList = (ArrayList) multiTypeHolder.data;
                boolean z10 = false;
                int i12 = 0;
                // Each box is treated as a circle whose diameter is its width, and two boxes clash
                // when their centre distance is below the mean of their widths. For example,
                // widths 0.6 and 0.4 clash when the centres are closer than 0.5. A rectangle equal
                // to hitBox is skipped, which leaves out this particle's own entry if it is in the
                // list.
                while (i12 < arrayList.size()) {
                    RectF rectF2 = (RectF) arrayList.get(i12);
                    if (!rectF.equals(rectF2)) {
                        float width = (rectF2.width() + rectF.width()) / 2.0f;
                        float centerX = rectF.centerX();
                        float centerY = rectF.centerY();
                        if (((double) width) > Math.hypot((double) (centerX - rectF2.centerX()), (double) (centerY - rectF2.centerY()))) {
                            z10 = true;
                            break;
                        }
                    }
                    i12++;
                }
                if (z10) {
                    float f13 = this.stepX;
                    this.stepX = f13 + (f13 * 0.1f);
                    float f14 = this.stepY;
                    this.stepY = f14 + (f14 * 0.1f);
                }
                // A candidate that clears every box ends the search and is kept as the new
                // position.
                if (!z10) {
                    break;
                }
            }
            // The new random heading stays in moveAngle, so the particle keeps going in whichever
            // direction finally worked.
            moveAngle = ParticleBase.RANDOM.nextFloat() * 360.0f;
            double d14 = (double) posX;
            double d15 = (double) this.stepX;
            double radians3 = Math.toRadians(moveAngle);
            f10 = (float) ((Math.sin(radians3) * d15) + d14);
            double d16 = (double) posY;
            double d17 = (double) this.stepY;
            double radians4 = Math.toRadians(moveAngle);
            cos = (float) (d16 - (Math.cos(radians4) * d17));
            setRectAround(rectF, f10, cos);
            i10--;
        }
        // If all 20 tries fail, the last candidate is still taken as the position.
        this.stepX = f11;
        this.stepY = f12;
        posX = f10;
        posY = cos;
    }

    @Override
    public final void initScale() {
        scale = 1.0f;
    }

    /**
     * The box half-extents come from the converted pixel size and are inset on every side by a
     * fifteenth of the half-width. With a half-width of 0.3 the inset is 0.02, so the left edge
     * sits at x - 0.28. The half-height is added for top and subtracted for bottom because world Y
     * grows upward.
     */
    public final void setRectAround(RectF rectF, float f10, float f11) {
        float l10 = toWorldWidth(pixelWidth()) / 15.0f;
        rectF.set((f10 - toWorldWidth(pixelWidth())) + l10, (f11 + toWorldHeight(pixelHeight())) - l10, (toWorldWidth(pixelWidth()) + f10) - l10, (f11 - toWorldHeight(pixelHeight())) + l10);
    }

    @Override
    public final void updateSize() {
        super.updateSize();
        // The allowed area reaches twice the half extents in each direction, from -2*halfWidth to
        // 2*halfWidth across, with its top at 2*halfHeight.
        MultiTypeHolder multiTypeHolder = this.collisionBounds;
        float f10 = halfWidth;
        float f11 = halfHeight;
        ((RectF) multiTypeHolder.owner).set(-(f10 * 2.0f), f11 * 2.0f, 2.0f * f10, -(f11 * 2.0f));
    }

    @Override
    public final void initDuration() {
        minDuration = 5000;
        maxDuration = 13000;
    }

    public SpinningBall(int[] iArr, int[] iArr2, int[] iArr3, int i10, int[] iArr4, boolean z10) {
        super(iArr, iArr2, iArr3, i10, iArr4, z10);
    }
}

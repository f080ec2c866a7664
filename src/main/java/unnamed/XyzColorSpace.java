/*
 * Color space with component 0 in 0 to 1 and components 1 and 2 in -0.5 to 0.5. Converting into it
 * multiplies by forwardMatrix, takes a cube root of each channel, multiplies by reverseMatrix and
 * hands off to PrimeHelper.toColor. Converting out clamps, multiplies by inverseReverseMatrix,
 * cubes, then multiplies by inverseForwardMatrix. fromXyz returns the first two results packed
 * into a long and toLinearRgb returns the third, so a caller needs both for all three. Every
 * matrix is read with row r, column c at index c*3 + r.
 */
package unnamed;

public final class XyzColorSpace extends ColorSpace2 {
    /**
     * All four matrices are built once at class load and shared by every instance.
     */
    public static final float[] forwardMatrix;
    public static final float[] inverseForwardMatrix;
    public static final float[] inverseReverseMatrix;
    public static final float[] reverseMatrix;

    static {
        // The fixed matrix is multiplied by the result of MemoryUtils.adaptation, applied to
        // ObjectWrapper2.BRADFORD.target and two fixed 3-vectors.
        float[] rgbToXyzMultiplier = MemoryUtils.multiply3x3(new float[]{0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f, 0.26436627f, -0.12885971f, 0.03614564f, 0.6338517f}, MemoryUtils.adaptation((float[]) ObjectWrapper2.BRADFORD.target, new float[]{0.964212f, 1.0f, 0.8251883f}, new float[]{0.95042855f, 1.0f, 1.0889004f}));
        forwardMatrix = rgbToXyzMultiplier;
        float[] float2 = {0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f, 0.78277177f, -0.004072047f, 0.4505937f, -0.80867577f};
        reverseMatrix = float2;
        // The out-conversion uses the computed inverses of the two in-conversion matrices, applied
        // in reverse order.
        inverseForwardMatrix = MemoryUtils.inverse3x3(rgbToXyzMultiplier);
        inverseReverseMatrix = MemoryUtils.inverse3x3(float2);
    }

    public XyzColorSpace(int i, long j, String str) {
        super(i, j, str);
    }

    @Override // unnamed.ColorSpace2
    public final float getMinValue(int i) {
        // Index 0 gets 0 to 1. Every other index, even one out of range, gets -0.5 to 0.5.
        if (i == 0) {
            return 0.0f;
        }
        return -0.5f;
    }

    @Override // unnamed.ColorSpace2
    public final float getMaxValue(int i) {
        if (i == 0) {
            return 1.0f;
        }
        return 0.5f;
    }

    /**
     * NaN fails both comparisons and is returned unchanged.
     */
    private static float clamp(float f) {
        if (f < 0.0f) {
            f = 0.0f;
        }
        return f > 1.0f ? 1.0f : f;
    }

    @Override // unnamed.ColorSpace2
    public final long fromXyz(float x, float y, float z) {
        float fClamp = clamp(x);
        float f2 = y;
        // Components 1 and 2 are clamped to the same -0.5 to 0.5 range that getMinValue and
        // getMaxValue report.
        if (f2 < -0.5f) {
            f2 = -0.5f;
        }
        if (f2 > 0.5f) {
            f2 = 0.5f;
        }
        float f4 = z;
        if (f4 < -0.5f) {
            f4 = -0.5f;
        }
        if (f4 > 0.5f) {
            f4 = 0.5f;
        }
        float[] fArr = inverseReverseMatrix;
        float f8 = (fArr[0] * fClamp) + (fArr[3] * f2) + (fArr[6] * f4);
        float f5 = (fArr[1] * fClamp) + (fArr[4] * f2) + (fArr[7] * f4);
        float f6 = (fArr[2] * fClamp) + (fArr[5] * f2) + (fArr[8] * f4);
        // Cubing reverses the cube root taken in toXyzFromRgb.
        float f11 = f8 * f8 * f8;
        float f13 = f5 * f5 * f5;
        float f9 = f6 * f6 * f6;
        float[] fArr2 = inverseForwardMatrix;
        float first = (fArr2[0] * f11) + (fArr2[3] * f13) + (fArr2[6] * f9);
        // The low half is masked with 0xffffffffL because widening a negative int to long
        // sign-extends it and would overwrite the high half.
        float second = (fArr2[1] * f11) + (fArr2[4] * f13) + (fArr2[7] * f9);
        // Both components packed into one long: first in the high 32 bits, second in the low 32 bits
        return (long) Float.floatToRawIntBits(first) << 32 | 0xffffffffL & Float.floatToRawIntBits(second);
    }

    @Override // unnamed.ColorSpace2
    public final float toLinearRgb(float x, float y, float z) {
        float fClamp = clamp(x);
        float f4 = y;
        if (f4 < -0.5f) {
            f4 = -0.5f;
        }
        if (f4 > 0.5f) {
            f4 = 0.5f;
        }
        float f5 = z;
        if (f5 < -0.5f) {
            f5 = -0.5f;
        }
        if (f5 > 0.5f) {
            f5 = 0.5f;
        }
        float[] fArr = inverseReverseMatrix;
        float l = (fArr[0] * fClamp) + (fArr[3] * f4) + (fArr[6] * f5);
        float m = (fArr[1] * fClamp) + (fArr[4] * f4) + (fArr[7] * f5);
        float s = (fArr[2] * fClamp) + (fArr[5] * f4) + (fArr[8] * f5);
        float[] fArr2 = inverseForwardMatrix;
        // Only the third output row is computed, using indexes 2, 5 and 8.
        return (fArr2[2] * (l * l * l)) + (fArr2[5] * (m * m * m)) + (fArr2[8] * (s * s * s));
    }

    @Override // unnamed.ColorSpace2
    public final long toXyzFromRgb(float x, float y, float z, float w, ColorSpace2 colorSpace2) {
        // x, y and z are multiplied by forwardMatrix, while w and colorSpace2 pass straight
        // through to PrimeHelper.toColor.
        float[] fArr = forwardMatrix;
        float f = (fArr[3] * y) + (fArr[0] * x) + (fArr[6] * z);
        float f2 = (fArr[4] * y) + (fArr[1] * x) + (fArr[7] * z);
        float f3 = (fArr[5] * y) + (fArr[2] * x) + (fArr[8] * z);
        float fX = BitmapColorUtils.cbrt(f);
        float fX2 = BitmapColorUtils.cbrt(f2);
        float fX3 = BitmapColorUtils.cbrt(f3);
        float[] fArr2 = reverseMatrix;
        // No clamping happens on this path; the component ranges are enforced only when converting
        // back.
        return PrimeHelper.toColor((fArr2[3] * fX2) + (fArr2[0] * fX) + (fArr2[6] * fX3), (fArr2[4] * fX2) + (fArr2[1] * fX) + (fArr2[7] * fX3), (fArr2[5] * fX2) + (fArr2[2] * fX) + (fArr2[8] * fX3), w, colorSpace2);
    }
}

// Stand-in for AndroidX Core's ViewingConditions (androidx.core:core), under a plain name: the default sRGB viewing conditions.
package unnamed;

public final class ViewConditions {
    public static final ViewConditions DEFAULT = make(new float[]{95.047f, 100.0f, 108.883f},
            (float) (200.0f / Math.PI * ColorMath.yFromLStar(50.0f) / 100.0f), 50.0f, 2.0f);

    public final float backgroundRatio;
    public final float achromaticWhite;
    public final float backgroundFactor;
    public final float chromaticFactor;
    public final float surround;
    public final float chromaticInduction;
    public final float[] rgbFactors;
    public final float luminanceAdaptation;
    public final float luminanceAdaptationRoot;
    public final float exponentBase;

    public ViewConditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float flRoot, float z) {
        backgroundRatio = n;
        achromaticWhite = aw;
        backgroundFactor = nbb;
        chromaticFactor = ncb;
        surround = c;
        chromaticInduction = nc;
        rgbFactors = rgbD;
        luminanceAdaptation = fl;
        luminanceAdaptationRoot = flRoot;
        exponentBase = z;
    }

    public static ViewConditions make(float[] whitePoint, float adaptingLuminance, float backgroundLstar, float surround) {
        float[][] m = ColorMath.XYZ_TO_CONE;
        float[] w = new float[3];
        for (int i = 0; i < 3; i++) {
            w[i] = whitePoint[0] * m[i][0] + whitePoint[1] * m[i][1] + whitePoint[2] * m[i][2];
        }
        float f = 0.8f + surround / 10.0f;
        float c = f >= 0.9f ? 0.59f + (0.69f - 0.59f) * ((f - 0.9f) * 10.0f) : 0.525f + (0.59f - 0.525f) * ((f - 0.8f) * 10.0f);
        // Illuminant discounting is never applied, so the degree of adaptation always comes from
        // the adapting luminance; the library's make takes a flag that forces it to 1.
        float d = f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        d = Math.max(0.0f, Math.min(1.0f, d));
        float[] rgbD = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbD[i] = 100.0f / w[i] * d + 1.0f - d;
        }
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        float n = ColorMath.yFromLStar(backgroundLstar) / whitePoint[1];
        float z = 1.48f + (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            float factor = (float) Math.pow(fl * rgbD[i] * w[i] / 100.0f, 0.42);
            rgbA[i] = 400.0f * factor / (factor + 27.13f);
        }
        float aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
        return new ViewConditions(n, aw, nbb, nbb, c, f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }
}

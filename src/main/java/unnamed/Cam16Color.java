/*
 * Converts a packed ARGB color into a hue angle and a chroma value under a fixed set of default
 * viewing conditions, following the CAM16 color appearance model. fromInt linearizes each 0–255
 * channel and maps it to XYZ and then to cone responses. It adapts each channel and applies a
 * compressive response, then forms the opponent axes a and b. Hue comes from the angle of (a, b).
 * Chroma comes from their magnitude, scaled by the lightness J.
 */
package unnamed;

import android.graphics.Color;

public final class Cam16Color {

  /**
   * Degrees; negative angles from atan2 are shifted up by 360 before being stored.
   */
  public final float hue;
  /**
   * The alpha term scaled by sqrt(J/100), not the log-compressed colorfulness computed later.
   */
  public final float chroma;

  public Cam16Color(float hue, float chroma, float j, float jstar, float astar, float bstar) {
    this.hue = hue;
    this.chroma = chroma;
  }

  public static Cam16Color fromInt(int argb) {
    // Every conversion uses the shared defaults; there is no way to pass other conditions.
    ViewConditions viewingConditions = ViewConditions.DEFAULT;
    float red = Color.red(argb);
    float green = Color.green(argb);
    float blue = Color.blue(argb);

    // Color.red and its siblings return ints in 0–255, so casting back to int loses nothing.
    red = ColorMath.linearized((int) red);
    green = ColorMath.linearized((int) green);
    blue = ColorMath.linearized((int) blue);

    float x =
            red * ColorMath.RGB_TO_XYZ[0][0]
                + green * ColorMath.RGB_TO_XYZ[0][1]
                + blue * ColorMath.RGB_TO_XYZ[0][2];
    float y =
            red * ColorMath.RGB_TO_XYZ[1][0]
                + green * ColorMath.RGB_TO_XYZ[1][1]
                + blue * ColorMath.RGB_TO_XYZ[1][2];
    float z =
            red * ColorMath.RGB_TO_XYZ[2][0]
                + green * ColorMath.RGB_TO_XYZ[2][1]
                + blue * ColorMath.RGB_TO_XYZ[2][2];

    // Each cone response is scaled by its own per-channel adaptation factor.
    float rD = viewingConditions.rgbFactors[0] * ((ColorMath.XYZ_TO_CONE[0][0] * x) + (ColorMath.XYZ_TO_CONE[0][1] * y) + (ColorMath.XYZ_TO_CONE[0][2] * z));
    float gD = viewingConditions.rgbFactors[1] * ((ColorMath.XYZ_TO_CONE[1][0] * x) + (ColorMath.XYZ_TO_CONE[1][1] * y) + (ColorMath.XYZ_TO_CONE[1][2] * z));
    float bD = viewingConditions.rgbFactors[2] * ((ColorMath.XYZ_TO_CONE[2][0] * x) + (ColorMath.XYZ_TO_CONE[2][1] * y) + (ColorMath.XYZ_TO_CONE[2][2] * z));

    float rAF = (float) Math.pow(viewingConditions.luminanceAdaptation * Math.abs(rD) / 100.0, 0.42);
    float gAF = (float) Math.pow(viewingConditions.luminanceAdaptation * Math.abs(gD) / 100.0, 0.42);
    float bAF = (float) Math.pow(viewingConditions.luminanceAdaptation * Math.abs(bD) / 100.0, 0.42);

    // The response saturates toward 400; for example rAF = 27.13 gives 400 × 27.13 / 54.26 = 200.
    float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
    float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
    float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);

    float a = (float) (rA * 11.0 + gA * -12.0 + bA) / 11.0f;
    float b = (float) (rA + gA - bA * 2.0) / 9.0f;

    // u feeds the denominator of t, and p2 is the achromatic signal that drives lightness.
    float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
    float p2 = (40.0f * rA + 20.0f * gA + 1.0f * bA) / 20.0f;
    // atan2 yields −180..180 degrees, so −90 becomes 270 below.
    float atanDegrees = (float) Math.atan2(b, a) * 180.0f / (float) Math.PI;
    float hue =
        (atanDegrees < 0.0f)
            ? atanDegrees + 360.0f
            : (atanDegrees >= 360.0f) ? atanDegrees - 360.0f : atanDegrees;
    float hueRadians = hue * (float) Math.PI / 180.0f;

    float ac = p2 * viewingConditions.backgroundFactor;
    // When ac equals achromaticWhite the ratio is 1, so j is exactly 100.
    float j = 100.0f * (float) Math.pow(ac / viewingConditions.achromaticWhite,
        viewingConditions.exponentBase * viewingConditions.surround);

    // Hues below 20.14 are lifted by 360 (10 becomes 370) before the eccentricity term.
    float huePrime = (hue < 20.14) ? hue + 360.0f : hue;
    float eHue = 0.25f * (float) (Math.cos(huePrime * Math.PI / 180.0 + 2.0) + 3.8);
    float p1 = 3846.1538f * eHue * viewingConditions.chromaticInduction * viewingConditions.chromaticFactor;
    // The 0.305 keeps the denominator positive when u is zero.
    float t = p1 * (float) Math.sqrt(a * a + b * b) / (u + 0.305f);
    float alpha =
        (float)
            Math.pow(t, 0.9)
                *
            (float)
                Math.pow(
                    1.64 - Math.pow(0.29, viewingConditions.backgroundRatio),
                    0.73);
    // At j = 100 this equals alpha; at j = 25 it is half of alpha.
    float alphaChroma = alpha * (float) Math.sqrt(j / 100.0);
    float alphaM = alphaChroma * viewingConditions.luminanceAdaptationRoot;

    float jj = 1.7f * j / (1.0f + 0.007f * j);
    float ml = (float) Math.log(alphaM * 0.0228f + 1.0f) * 43.85965f;
    float mm = ml * (float) Math.cos(hueRadians);
    float mn = ml * (float) Math.sin(hueRadians);

    return new Cam16Color(hue, alphaChroma, j, jj, mm, mn);
  }
}

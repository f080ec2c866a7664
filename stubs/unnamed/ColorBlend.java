// Stand-in for Lottie's GammaEvaluator (com.airbnb.android:lottie) under a plain name.
package unnamed;

public final class ColorBlend {
    public static int evaluate(float fraction, int startColor, int endColor) {
        if (startColor == endColor) {
            return startColor;
        }
        float alpha = channel(startColor >>> 24) + fraction * (channel(endColor >>> 24) - channel(startColor >>> 24));
        float red = blend(fraction, startColor >> 16, endColor >> 16);
        float green = blend(fraction, startColor >> 8, endColor >> 8);
        float blue = blend(fraction, startColor, endColor);
        return Math.round(alpha * 255.0f) << 24 | Math.round(red * 255.0f) << 16 | Math.round(green * 255.0f) << 8 | Math.round(blue * 255.0f);
    }

    private static float channel(int value) {
        return (value & 0xFF) / 255.0f;
    }

    private static float blend(float fraction, int start, int end) {
        float from = toLinear(channel(start));
        float linear = from + fraction * (toLinear(channel(end)) - from);
        return linear <= 0.0031308f ? linear * 12.92f : (float) (1.055 * Math.pow(linear, 1 / 2.4) - 0.055);
    }

    private static float toLinear(float value) {
        return value <= 0.04045f ? value / 12.92f : (float) Math.pow((value + 0.055f) / 1.055f, 2.4);
    }
}

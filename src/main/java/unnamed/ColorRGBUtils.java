package unnamed;

public final class ColorRGBUtils {
    /**
     * The adjacent colour: the hue turned by 30 degrees, chroma and tone kept.
     */
    public static int transformPrimary(int color) {
        return rotateHue(color, 30.0d);
    }

    /**
     * The complementary colour: the hue turned by 180 degrees.
     */
    public static int transformSecondary(int color) {
        return rotateHue(color, 180.0d);
    }

    private static int rotateHue(int color, double degrees) {
        ColorHctUtils hct = ColorHctUtils.fromInt(color);
        return ColorHctUtils.toInt((hct.hue + degrees) % 360.0d, hct.chroma, hct.tone);
    }
}

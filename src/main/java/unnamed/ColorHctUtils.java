/*
 * Converts between ARGB ints and a hue/chroma/tone triple computed the HSL way. Hue is in degrees
 * 0..360, chroma is the channel spread and tone is lightness, both scaled to 0..100. Alpha is
 * ignored, and toInt always returns an opaque color.
 */
package unnamed;

public final class ColorHctUtils {
    public final int argb;
    public final double hue;
    public final double chroma;
    public final double tone;

    public ColorHctUtils(int argb, double hue, double chroma, double tone) {
        this.argb = argb;
        this.hue = hue;
        this.chroma = chroma;
        this.tone = tone;
    }

    public static ColorHctUtils fromInt(int argb) {
        double r = ((argb >> 16) & 255) / 255.0d;
        double g = ((argb >> 8) & 255) / 255.0d;
        double b = (argb & 255) / 255.0d;
        double max = Math.max(r, Math.max(g, b));
        double min = Math.min(r, Math.min(g, b));
        double delta = max - min;
        double hue;
        if (delta == 0.0d) {
            hue = 0.0d;
        } else if (max == r) {
            // The remainder can be negative, down to -60; the step below lifts it into 0..360.
            hue = 60.0d * (((g - b) / delta) % 6.0d);
        } else if (max == g) {
            hue = 60.0d * ((b - r) / delta + 2.0d);
        } else {
            hue = 60.0d * ((r - g) / delta + 4.0d);
        }
        if (hue < 0.0d) {
            hue += 360.0d;
        }
        // For 0xFF336699: r 0.2, g 0.4, b 0.6, delta 0.4, hue 60*(-0.5+4)=210, chroma 40, tone 40.
        return new ColorHctUtils(argb, hue, delta * 100.0d, (max + min) * 50.0d);
    }

    public static int toInt(double hue, double chroma, double tone) {
        double l = tone / 100.0d;
        // Chroma is capped by what the lightness allows, so tone 0 or 100 gives black or white
        // whatever the chroma.
        double c = Math.min(chroma / 100.0d, 1.0d - Math.abs(2.0d * l - 1.0d));
        // Wraps even negative hues into 0..360, then splits them into six 60 degree sectors.
        double h = (((hue % 360.0d) + 360.0d) % 360.0d) / 60.0d;
        double x = c * (1.0d - Math.abs(h % 2.0d - 1.0d));
        double r = 0.0d, g = 0.0d, b = 0.0d;
        if (h < 1.0d) {
            r = c; g = x;
        } else if (h < 2.0d) {
            r = x; g = c;
        } else if (h < 3.0d) {
            g = c; b = x;
        } else if (h < 4.0d) {
            g = x; b = c;
        } else if (h < 5.0d) {
            r = x; b = c;
        } else {
            r = c; b = x;
        }
        double m = l - c / 2.0d;
        return 0xFF000000 | (int) Math.round((r + m) * 255.0d) << 16 | (int) Math.round((g + m) * 255.0d) << 8 | (int) Math.round((b + m) * 255.0d);
    }
}

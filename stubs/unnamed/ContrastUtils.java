// Stand-in for AndroidX Core (androidx.core:core), graphics.ColorUtils under a plain name.
package unnamed;

import android.graphics.Color;

public final class ContrastUtils {
    /**
     * No range check on alpha, unlike ColorUtils.setAlphaComponent, which throws for values
     * outside 0 to 255.
     */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    public static double calculateLuminance(int color) {
        return 0.2126 * linear(Color.red(color)) + 0.7152 * linear(Color.green(color)) + 0.0722 * linear(Color.blue(color));
    }

    /**
     * WCAG contrast ratio, from 1 to 21; a translucent foreground is first laid over the
     * background.
     */
    public static double calculateContrast(int foreground, int background) {
        // ColorUtils throws if the background is not opaque; this stub accepts any background and
        // ignores its alpha.
        int alpha = Color.alpha(foreground);
        if (alpha < 255) {
            float a = alpha / 255.0F;
            foreground = Color.rgb(
                    Math.round(Color.red(foreground) * a + Color.red(background) * (1 - a)),
                    Math.round(Color.green(foreground) * a + Color.green(background) * (1 - a)),
                    Math.round(Color.blue(foreground) * a + Color.blue(background) * (1 - a)));
        }
        double first = calculateLuminance(foreground) + 0.05;
        double second = calculateLuminance(background) + 0.05;
        return Math.max(first, second) / Math.min(first, second);
    }

    public static int compositeColors(int foreground, int background) {
        int fgAlpha = Color.alpha(foreground);
        int bgAlpha = Color.alpha(background);
        int a = 255 - (255 - bgAlpha) * (255 - fgAlpha) / 255;
        return Color.argb(a, composite(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, a),
                composite(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, a),
                composite(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, a));
    }

    private static int composite(int fg, int fgAlpha, int bg, int bgAlpha, int a) {
        return a == 0 ? 0 : (255 * fg * fgAlpha + bg * bgAlpha * (255 - fgAlpha)) / (a * 255);
    }

    public static int adjust(int step, int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = Math.max(0f, Math.min(1f, hsv[2] * (1f - step * 0.1f)));
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    private static double linear(int channel) {
        double value = channel / 255.0;
        return value < 0.04045 ? value / 12.92 : Math.pow((value + 0.055) / 1.055, 2.4);
    }
}

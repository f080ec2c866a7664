// Stand-in for AndroidX Core (androidx.core:core), graphics.ColorUtils under a plain name.
package unnamed;

import android.graphics.Color;

public final class ContrastUtils {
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

    private static double linear(int channel) {
        double value = channel / 255.0;
        return value < 0.04045 ? value / 12.92 : Math.pow((value + 0.055) / 1.055, 2.4);
    }
}

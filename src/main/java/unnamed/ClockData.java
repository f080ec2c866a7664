/*
 * Building runs in the constructor. The seed color is turned into HSL, the variant picks a
 * saturation, and build fills three palettes of 13 colors each. Each palette keeps the seed's hue
 * and steps lightness through TONES. The accessors read fixed positions of these lists. The
 * foreground and background lists start empty and are only handed out here.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;

/**
 * A color theme for themed icons and clocks, grown from one seed color in the given scheme style:
 * tonal palettes of the seed's hue (tones 0, 10, 20 ... 90, 95, 99, 100) for the primary and
 * secondary roles, and the explicit foreground and background colors a custom theme lists.
 */
public final class ClockData {
    /**
     * Each tone is used as HSL lightness in percent, so index 4 is 40 (lightness 0.4) and index 0
     * is 0.
     */
    public static final float[] TONES = {0f, 10f, 20f, 30f, 40f, 50f, 60f, 70f, 80f, 90f, 95f, 99f, 100f};
    public final int seedColor;
    public final boolean fromWallpaper;
    public final DynamicColorVariant variant;
    public final ArrayList foregroundColors = new ArrayList();
    public final ArrayList backgroundColors = new ArrayList();
    public final ArrayList<Integer> primaryTones = new ArrayList<>();
    public final ArrayList<Integer> secondaryTones = new ArrayList<>();
    /**
     * These are aliases, not copies: rebuilding the tone lists changes them too.
     */
    public final ArrayList<Integer> primaryColors = primaryTones;
    public final ArrayList<Integer> secondaryColors = secondaryTones;
    public final ArrayList<Integer> neutralTones = new ArrayList<>();

    public ClockData(int seedColor, boolean fromWallpaper, DynamicColorVariant variant) {
        this.seedColor = seedColor;
        this.fromWallpaper = fromWallpaper;
        this.variant = variant;
        build();
    }

    public void build() {
        float[] hsl = new float[3];
        toHsl(this.seedColor, hsl);
        float saturation;
        // Variants are matched by enum constant name, and any other name uses 0.45. CONTENT keeps
        // the seed's own saturation, so a seed at 0.7 stays at 0.7.
        switch (this.variant.name()) {
            case "VIBRANT":
                saturation = 0.9f;
                break;
            case "CONTENT":
                saturation = hsl[1];
                break;
            case "SPRITZ":
                saturation = 0.12f;
                break;
            default:
                saturation = 0.45f;
                break;
        }
        // Clearing first lets build run again without appending a second set of 13 entries.
        this.primaryTones.clear();
        this.secondaryTones.clear();
        this.neutralTones.clear();
        for (float tone : TONES) {
            this.primaryTones.add(fromHsl(hsl[0], saturation, tone / 100f));
            // Secondary uses a third of the chosen saturation (0.3 for VIBRANT), and neutral uses
            // a fixed 0.04.
            this.secondaryTones.add(fromHsl(hsl[0], saturation / 3f, tone / 100f));
            this.neutralTones.add(fromHsl(hsl[0], 0.04f, tone / 100f));
        }
    }

    public ArrayList foregroundInfos() {
        return this.foregroundColors;
    }

    public ArrayList backgroundInfos() {
        return this.backgroundColors;
    }

    /**
     * Tone 40 of the primary palette.
     */
    public int accentColor() {
        return this.primaryTones.get(4);
    }

    public ArrayList<Integer> accentTones() {
        return this.primaryTones;
    }

    public int neutralColor() {
        // Index 0 is lightness 0, which fromHsl turns into rgb(0, 0, 0) for any hue and
        // saturation.
        return this.neutralTones.get(0);
    }

    private static void toHsl(int color, float[] out) {
        float r = Color.red(color) / 255f;
        float g = Color.green(color) / 255f;
        float b = Color.blue(color) / 255f;
        float max = Math.max(r, Math.max(g, b));
        float min = Math.min(r, Math.min(g, b));
        float delta = max - min;
        float l = (max + min) / 2f;
        float h;
        float s;
        if (delta == 0f) {
            h = 0f;
            s = 0f;
        } else {
            if (max == r) {
                // The modulo can leave a negative hue when red is largest and g < b. For example,
                // r 1, g 0, b 0.5 gives -0.5, which is -30 degrees and wraps to 330 below.
                h = ((g - b) / delta) % 6f;
            } else if (max == g) {
                h = (b - r) / delta + 2f;
            } else {
                h = (r - g) / delta + 4f;
            }
            // Here delta > 0, so lightness is strictly between 0 and 1 and the denominator is
            // never zero.
            s = delta / (1f - Math.abs(2f * l - 1f));
        }
        out[0] = (h * 60f + 360f) % 360f;
        // The clamp holds saturation at 1 against float rounding.
        out[1] = Math.min(1f, s);
        out[2] = l;
    }

    private static int fromHsl(float h, float s, float l) {
        // Chroma c, the second component x and the offset m rebuild RGB. For example, h 0, s 0.9,
        // l 0.4 gives c 0.72, x 0 and m 0.04, which is rgb(194, 10, 10).
        float c = (1f - Math.abs(2f * l - 1f)) * s;
        float x = c * (1f - Math.abs((h / 60f) % 2f - 1f));
        float m = l - c / 2f;
        float r;
        float g;
        float b;
        // The sector picks which channels get c and x. Hues from toHsl are below 360, so the
        // sector is 0 to 5, and the default branch covers 5.
        int sector = (int) (h / 60f) % 6;
        switch (sector) {
            case 0: r = c; g = x; b = 0; break;
            case 1: r = x; g = c; b = 0; break;
            case 2: r = 0; g = c; b = x; break;
            case 3: r = 0; g = x; b = c; break;
            case 4: r = x; g = 0; b = c; break;
            default: r = c; g = 0; b = x; break;
        }
        return Color.rgb(Math.round((r + m) * 255f), Math.round((g + m) * 255f), Math.round((b + m) * 255f));
    }
}

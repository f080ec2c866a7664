// Stand-in for AndroidX Palette (androidx.palette:palette), Palette.Swatch under a plain name.
package unnamed;

import android.graphics.Color;

public final class PaletteSwatch {
    public final int rgb;
    public final int population;
    public final float[] hsl = new float[3];

    public PaletteSwatch(int rgb, int population) {
        this.rgb = rgb;
        this.population = population;
        float r = Color.red(rgb) / 255f;
        float g = Color.green(rgb) / 255f;
        float b = Color.blue(rgb) / 255f;
        float max = Math.max(r, Math.max(g, b));
        float min = Math.min(r, Math.min(g, b));
        float l = (max + min) / 2f;
        float d = max - min;
        float h = 0f;
        float s = 0f;
        if (d != 0f) {
            s = d / (1f - Math.abs(2f * l - 1f));
            h = max == r ? ((g - b) / d) % 6f : max == g ? (b - r) / d + 2f : (r - g) / d + 4f;
            h = (h * 60f + 360f) % 360f;
        }
        this.hsl[0] = h;
        this.hsl[1] = s;
        this.hsl[2] = l;
    }
}

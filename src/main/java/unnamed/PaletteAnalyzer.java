/*
 * One shared instance decides whether a palette's dominant colour is light.
 */
package unnamed;

import android.graphics.Color;

public final class PaletteAnalyzer {
    public static final PaletteAnalyzer INSTANCE = new PaletteAnalyzer();

    public static PaletteAnalyzer getInstance() {
        return INSTANCE;
    }

    public boolean isLightBackground(PaletteResult palette) {
        PaletteSwatch dominant = palette.dominantSwatch;
        // True only when a dominant swatch exists and its luminance is above 0.5; with no swatch
        // the result is false.
        return dominant != null && Color.luminance(dominant.rgb) > 0.5f;
    }
}

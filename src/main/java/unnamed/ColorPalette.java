/*
 * Builds a 12-step tonal palette from a seed. Each TONES entry, from 99 down to 0, is rendered
 * with the seed's hue plus hueShift and this palette's fixed chroma. getInstance lazily creates
 * one shared palette with no shift and chroma 36.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import java.util.ArrayList;

public final class ColorPalette {
    public static final double[] TONES = {99.0d, 95.0d, 90.0d, 80.0d, 70.0d, 60.0d, 49.6d, 40.0d, 30.0d, 20.0d, 10.0d, 0.0d};
    public static ColorPalette instance;
    public final double hueShift;
    public final double chroma;
    /**
     * The ARGB value is shifted into the high 32 bits of a long, so 0xFFFFFBFE becomes
     * 0xFFFFFBFE00000000.
     */
    public long surface = 0xFFFFFBFEL << 32;
    public long outline = 0xFF79747EL << 32;
    public ButtonColorSet buttonColorsCache;
    public ButtonColorSet disabledButtonColorsCache;

    public ColorPalette(double hueShift, double chroma) {
        this.hueShift = hueShift;
        this.chroma = chroma;
    }

    public static synchronized ColorPalette getInstance() {
        if (instance == null) {
            instance = new ColorPalette(0.0d, 36.0d);
        }
        return instance;
    }

    public final ArrayList<Integer> getTones(ColorHctUtils seed) {
        ArrayList<Integer> tones = new ArrayList<>(TONES.length);
        for (double tone : TONES) {
            tones.add(ColorHctUtils.toInt(seed.hue + this.hueShift, this.chroma, tone));
        }
        return tones;
    }

    public final float getScale(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Height over width: 2400 by 1080 gives about 2.22.
        return (float) metrics.heightPixels / metrics.widthPixels;
    }
}

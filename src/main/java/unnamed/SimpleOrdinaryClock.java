/*
 * Holds the settings of a simple clock face: font families and resolved typefaces for the time and
 * the date, their positions as percentages, digit and gradient colors, and redraw flags.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public class SimpleOrdinaryClock extends ClockSettings {
    public final Context context;
    public String clockFontFamily = "default";
    public String dateFontFamily = "";
    public Typeface clockTypeface = Typeface.DEFAULT_BOLD;
    public Typeface dateTypeface = Typeface.DEFAULT;
    public float clockLeftPercent = -1.0f;
    public float clockTopPercent = -1.0f;
    public float dateLeftPercent = -1.0f;
    public float dateTopPercent = -1.0f;
    public final int[] digitColors = new int[4];
    public final int[] gradientColors = new int[2];
    public boolean showDate = true;
    public boolean colorsChanged;
    public boolean needsRedraw;

    public SimpleOrdinaryClock(Context context) {
        this.context = context;
    }

    /**
     * The family "default" maps straight to bold default; any other name is looked up in FontCache
     * with bold default as fallback. Call this after changing clockFontFamily.
     */
    public void updateClockTypeface() {
        this.clockTypeface = "default".equals(this.clockFontFamily) ? Typeface.DEFAULT_BOLD : FontCache.getTypeface(this.context, this.clockFontFamily, Typeface.DEFAULT_BOLD);
    }

    /**
     * For the date, an empty family, which is also the initial value, means the plain default
     * typeface.
     */
    public void updateDateTypeface() {
        this.dateTypeface = this.dateFontFamily.isEmpty() ? Typeface.DEFAULT : FontCache.getTypeface(this.context, this.dateFontFamily, Typeface.DEFAULT);
    }
}

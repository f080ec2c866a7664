package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * A span that applies a font feature settings string to the text.
 */
public final class FontFeatureSpan extends MetricAffectingSpan {
    /**
     * Applied both when drawing and when measuring, so measured widths match the glyphs actually
     * drawn.
     */
    public final String settings;

    /**
     * Create an FontFeatureSpan span with a provided font features settings string. Note: This value
     * is passed in directly to {@link TextPaint#setFontFeatureSettings(String)} so refer to its
     * documentation.
     */
    public FontFeatureSpan(String featureSettings) {
        this.settings = featureSettings;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setFontFeatureSettings(this.settings);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.setFontFeatureSettings(this.settings);
    }
}

/*
 * Shifts spanned text vertically by a fraction of the font ascent, identically when measuring and
 * drawing.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * 垂直位移 span
 */
public final class BaselineShiftSpan extends MetricAffectingSpan {
    public final float ascentRatio;

    public BaselineShiftSpan(float ascentRatio) {
        this.ascentRatio = ascentRatio;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // ascent() is negative, so ratio 0.5 with ascent -20 adds -10, raising the text.
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * ascentRatio);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * ascentRatio);
    }
}

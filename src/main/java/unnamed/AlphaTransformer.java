/*
 * Drives a CellLayout's background alpha from animation fractions, mixing a start alpha and an end
 * alpha on each frame.
 */
package unnamed;

import com.jallevia.launcher.CellLayout;

public final class AlphaTransformer extends FractionAnimatorListener {

    public final CellLayout layout;
    public final float startAlpha;
    public final float endAlpha;

    public AlphaTransformer(CellLayout layout, float startAlpha, float endAlpha) {
        this.layout = layout;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    @Override
    public final void applyFraction(float linear, float tf) {
        // Each fraction weights its own endpoint, so linear 0.25, tf 0.75, startAlpha 1 and
        // endAlpha 0 give 0.25.
        float alpha = linear * startAlpha + tf * endAlpha;
        layout.setBackgroundAlpha(alpha);
    }
}

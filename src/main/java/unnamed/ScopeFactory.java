/*
 * Sets paint alpha from a 0–1 float, clamped: 0.5 gives 128, and NaN changes nothing.
 */
package unnamed;

import android.graphics.Paint;

public final class ScopeFactory {

    public static void applyAlpha(Paint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
        }
    }
}

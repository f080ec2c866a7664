/*
 * Converts a compat blend-mode code with ImageTintHelper.toBlendMode and applies it to a Paint
 * through one shared instance.
 */
package unnamed;

import android.graphics.Paint;

public final class BlendModeHelper {
    public static final BlendModeHelper INSTANCE = new BlendModeHelper();

    public final void setBlendMode(Paint paint, int blendModeCompat) {
        paint.setBlendMode(ImageTintHelper.toBlendMode(blendModeCompat));
    }
}

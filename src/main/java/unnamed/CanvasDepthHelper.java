/*
 * Stateless singleton that turns a Canvas's Z support on or off through enableZ or disableZ.
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasDepthHelper {
    public static final CanvasDepthHelper INSTANCE = new CanvasDepthHelper();

    public final void setDepthEnabled(Canvas canvas, boolean enabled) {
        if (enabled) {
            canvas.enableZ();
        } else {
            canvas.disableZ();
        }
    }
}

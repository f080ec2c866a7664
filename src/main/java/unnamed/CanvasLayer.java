/*
 * Extends ItemsListener with a bounds call taking a RectF, Matrix and parent flag, and a Canvas
 * draw call with alpha.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasLayer extends ItemsListener {
    void transformBounds(RectF rectF, Matrix matrix, boolean includeParents);

    void drawContent(Canvas canvas, Matrix matrix, int alpha);
}

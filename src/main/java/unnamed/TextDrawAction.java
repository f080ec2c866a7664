/*
 * Draws each text run at the current pen position with the fill paint, the stroke paint or both,
 * as the shared paint state allows. It then moves the pen right by the run's width, so consecutive
 * runs line up.
 */
package unnamed;

import android.graphics.Canvas;

public class TextDrawAction extends CollectionUtils3 {
    public final PaintCanvas paintCanvas;
    public float x;
    public float y;

    public TextDrawAction(PaintCanvas paintCanvas, float x, float y) {
        this.paintCanvas = paintCanvas;
        this.x = x;
        this.y = y;
    }

    @Override
    public void onText(String text) {
        final Canvas canvas = paintCanvas.nativeCanvas;
        // Drawing is skipped while the canvas is inactive, but the pen still advances below, so
        // later runs keep their positions.
        if (paintCanvas.isActive()) {
            if (((RendererState) paintCanvas.paintState).drawFill) {
                canvas.drawText(text, this.x, this.y, ((RendererState) paintCanvas.paintState).fillPaint);
            }
            if (((RendererState) paintCanvas.paintState).drawStroke) {
                canvas.drawText(text, this.x, this.y, ((RendererState) paintCanvas.paintState).strokePaint);
            }
        }
        // The width comes from the fill paint even when only the stroke is drawn; for example, x
        // 10 with a width of 25 leaves x at 35.
        this.x += ((RendererState) paintCanvas.paintState).fillPaint.measureText(text);
    }
}

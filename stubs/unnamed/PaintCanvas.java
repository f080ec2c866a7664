// Stand-in for AndroidSVG's SVGAndroidRenderer (com.caverock:androidsvg) under a plain name.
package unnamed;

import android.graphics.Canvas;

public final class PaintCanvas {
    public final Canvas nativeCanvas;
    public Object paintState;

    public PaintCanvas(Canvas canvas) {
        this.nativeCanvas = canvas;
    }

    public boolean isActive() {
        return paintState != null;
    }

    public void render(Object document, Object options) {
    }
}

// Stand-in for AndroidSVG's SVGAndroidRenderer.RendererState (com.caverock:androidsvg) under a plain name.
package unnamed;

import android.graphics.Paint;

public final class RendererState {
    public boolean drawFill;
    public boolean drawStroke;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
}

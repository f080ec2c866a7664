// Stand-in for Material DeterminateDrawable (com.google.android.material:material) under a plain name.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class LevelDrawable extends Drawable {
    public final DrawState drawState = new DrawState();

    public static class DrawState {
        public float fraction;
    }

    /**
     * Paints nothing here; Material's DeterminateDrawable draws the indicator's track and
     * progress.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

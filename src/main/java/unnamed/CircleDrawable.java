/*
 * The ring is drawn with a stroke-only, anti-aliased paint of 0x33000000. setAlpha and
 * setColorFilter act on that paint, and opacity is always reported as translucent.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Round frame of a color preview: a grey ring of the given width inside the bounds.
 */
public final class CircleDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int ringWidth;

    public CircleDrawable(int ringWidth) {
        this.ringWidth = ringWidth;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(ringWidth);
        this.paint.setColor(0x33000000);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // A stroke is centered on its path, so the radius is shrunk by half the ring width to keep
        // the ring inside. For example, bounds of 100x80 with width 8 give radius (80-8)/2 = 36,
        // which puts the outer edge at 40.
        float radius = (Math.min(bounds.width(), bounds.height()) - this.ringWidth) / 2.0F;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the ring color has partial alpha and the area outside the ring is
        // left empty.
        return PixelFormat.TRANSLUCENT;
    }
}

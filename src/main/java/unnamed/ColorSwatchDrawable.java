/*
 * Draws a filled circle with a thin translucent black ring, centered in and sized to the shorter
 * side of its bounds, with a 24 dp intrinsic size. setAlpha and setColorFilter change only the
 * fill; the ring stays as it is.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ColorSwatchDrawable extends Drawable {
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int size;

    public ColorSwatchDrawable(Resources res, int color) {
        float density = res.getDisplayMetrics().density;
        this.size = Math.round(24.0f * density);
        this.fillPaint.setColor(color);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(density);
        this.borderPaint.setColor(0x33000000);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2.0f;
        float stroke = this.borderPaint.getStrokeWidth();
        // The fill is inset by a whole stroke and the ring by half a stroke, so both fit the
        // bounds: 48 px at density 2 gives radii 22 and 23.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius - stroke, this.fillPaint);
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius - stroke / 2.0f, this.borderPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return this.size;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.size;
    }

    @Override
    public void setAlpha(int alpha) {
        this.fillPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.fillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent, because the corners outside the circle are left empty.
        return PixelFormat.TRANSLUCENT;
    }
}

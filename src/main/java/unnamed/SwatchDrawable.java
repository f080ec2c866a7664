/*
 * Draws a filled colour circle with a faint grey outline, sized from the screen density. It fits
 * the shorter side of its bounds and has a default size of 24dp square.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class SwatchDrawable extends Drawable {
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float strokeWidth;

    public SwatchDrawable(Resources resources, int color) {
        // The stroke width is 1dp in pixels, and it also serves as the dp unit for the intrinsic
        // size.
        this.strokeWidth = resources.getDisplayMetrics().density;
        this.fillPaint.setColor(color);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(this.strokeWidth);
        // An alpha of 64 out of 255 makes a translucent mid-grey ring, so the outline stays faint.
        this.strokePaint.setColor(Color.argb(64, 128, 128, 128));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The radius is half the shorter side minus one stroke width, so the stroke, centred on
        // the path, stays inside the bounds; e.g. 72x60 bounds at density 3 give 30 - 3 = 27.
        float radius = Math.min(bounds.width(), bounds.height()) / 2.0f - this.strokeWidth;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, this.fillPaint);
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, this.strokePaint);
    }

    @Override
    public int getIntrinsicWidth() {
        // 24dp, e.g. 72 px at density 3; the height below matches it.
        return (int) (this.strokeWidth * 24.0f);
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) (this.strokeWidth * 24.0f);
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the fill changes; the outline keeps its own alpha and ignores color filters.
        this.fillPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.fillPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the edges are anti-aliased and the outline is partly
        // transparent.
        return PixelFormat.TRANSLUCENT;
    }
}

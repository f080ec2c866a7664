/*
 * Draws a colour swatch as circles centred in the bounds: a tiled checkerboard under translucent
 * colours, a border ring, and a filled circle in the chosen colour on top.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.model.x.launcher.R;

public final class ColorCircleDrawable extends Drawable {
    public final Paint borderPaint;
    public Paint selectionPaint;
    public Paint checkerPaint;
    public int color;

    /**
     * Loads the checkerboard bitmap as a repeating shader and sizes the selection stroke at two
     * density-independent pixels, so density 3.0 gives a 6 px stroke.
     */
    public ColorCircleDrawable(Resources res, int color) {
        this.selectionPaint = null;
        this.checkerPaint = null;
        this.borderPaint = new Paint();
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        Bitmap bitmap = ((BitmapDrawable) res.getDrawable(R.drawable.colorpicker_alpha)).getBitmap();
        checkerPaint = new Paint();
        checkerPaint.setAntiAlias(true);
        checkerPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        selectionPaint = new Paint();
        selectionPaint.setAntiAlias(true);
        selectionPaint.setStrokeWidth(res.getDisplayMetrics().density * 2.0f);
        selectionPaint.setColor(color);
        this.color = color;
        selectionPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public final boolean onStateChange(int[] iArr) {
        return false;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    /**
     * Alpha reaches only the border and checkerboard paints; the colour circle keeps its own
     * alpha.
     */
    @Override
    public final void setAlpha(int alpha) {
        borderPaint.setAlpha(alpha);
        checkerPaint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        borderPaint.setColorFilter(colorFilter);
        checkerPaint.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int centerX = bounds.centerX();
        int centerY = bounds.centerY();
        // Radius stays one pixel inside half the smaller side: bounds of 100 by 60 give 60 / 2 - 1
        // = 29.
        int radius = (Math.min(bounds.width(), bounds.height()) / 2) - 1;
        // The checkerboard is drawn only when the colour is not fully opaque, and it sits 0.6 px
        // inside the border.
        if (Color.alpha(this.color) < 255) {
            canvas.drawCircle((float) centerX, (float) centerY, ((float) radius) - 0.6f, this.checkerPaint);
        }
        canvas.drawCircle((float) centerX, (float) centerY, (float) radius, this.borderPaint);
        if (this.selectionPaint != null) {
            // Radius shrinks by half the stroke width even though the paint fills; a 6 px stroke
            // with radius 29 gives a circle of radius 26.
            canvas.drawCircle((float) centerX, (float) centerY, ((float) radius) - (this.selectionPaint.getStrokeWidth() / 2.0f), this.selectionPaint);
        }
    }
}

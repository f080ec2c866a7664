/*
 * A drawable that fills its bounds with a single light-grey paint. Alpha and colour-filter changes
 * go to that paint and invalidate the drawable so it is redrawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Shown while a theme or wallpaper preview loads: its bounds filled in a light grey.
 */
public final class PlaceholderDrawable extends Drawable {
    public final Paint paint = new Paint();

    public PlaceholderDrawable(Context context) {
        paint.setColor(0xFFE0E0E0);
    }

    /**
     * Delegates to the context constructor; only the view's context is passed on.
     */
    public PlaceholderDrawable(View view) {
        this(view.getContext());
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        // Translucent is reported whatever alpha or filter is set.
        return PixelFormat.TRANSLUCENT;
    }
}

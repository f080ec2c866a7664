/*
 * Paints its bounds as one anti-aliased rounded rectangle, filled with the paint's color or, when
 * built with a bitmap, with that bitmap stretched over the shape. Optional insets shrink the
 * rectangle and a non-zero override radius replaces cornerRadius. The setters invalidate so the
 * next draw picks up the change.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class RoundedDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Bitmap bitmap;
    public final RectF rect = new RectF();
    public float cornerRadius;
    public float d;
    /**
     * Optional insets, each side subtracted from the bounds before drawing; null means the full
     * bounds are used.
     */
    public RectF e;
    public boolean applyGravity = true;

    /**
     * No bitmap means no shader, so the shape is filled with the paint's color.
     */
    public RoundedDrawable() {
        this.bitmap = null;
    }

    public RoundedDrawable(Resources resources, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidateSelf();
    }

    public void setColor(int color) {
        this.paint.setColor(color);
        invalidateSelf();
    }

    /**
     * Same as setColor.
     */
    public void a(int color) {
        setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        this.rect.set(bounds);
        RectF insets = this.e;
        // Insets of 4 on every side turn bounds 0,0,100,100 into 4,4,96,96.
        if (insets != null) {
            this.rect.left += insets.left;
            this.rect.top += insets.top;
            this.rect.right -= insets.right;
            this.rect.bottom -= insets.bottom;
        }
        // FILL maps the whole bitmap onto the rect without keeping its aspect ratio: a 100x50
        // bitmap in a 200x200 rect is scaled 2x across and 4x down. With applyGravity false the
        // shader keeps whatever local matrix it last had.
        if (this.bitmap != null && this.applyGravity) {
            Matrix matrix = new Matrix();
            matrix.setRectToRect(new RectF(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight()), this.rect, Matrix.ScaleToFit.FILL);
            this.paint.getShader().setLocalMatrix(matrix);
        }
        // d wins whenever it is non-zero: d 8 with cornerRadius 16 draws 8-pixel corners, while d
        // 0 falls back to 16.
        float radius = this.d != 0.0f ? this.d : this.cornerRadius;
        canvas.drawRoundRect(this.rect, radius, radius, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always translucent, since the rounded corners leave pixels of the bounds uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}

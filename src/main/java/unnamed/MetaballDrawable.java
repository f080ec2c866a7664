/*
 * Draws a rounded rect in two layers: the shared blurred wallpaper bitmap from WallpaperHelper,
 * mapped so it lines up with the screen area behind the host, then a translucent tint. register
 * adds this drawable to the helper's offset listeners and asks the helper to load. After that,
 * onOffsetChanged repaints on every wallpaper scroll. Both layers are scaled by alpha times
 * backgroundAlpha, each on a 0 to 255 scale.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A rounded background that shows the blurred wallpaper behind its host view (or the view it is
 * the background of), with a light or
 * dark tint over it. It follows the wallpaper as the pages scroll once registered with the
 * wallpaper source.
 */
public final class MetaballDrawable extends Drawable {
    public final WallpaperHelper source;
    public final float cornerRadius;
    public final Paint wallpaperPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint tintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Matrix matrix = new Matrix();
    public final RectF rect = new RectF();
    public final int[] location = new int[2];
    public View hostView;
    public Object callback;
    public Object blurListener;
    public int blurLevel = 25;
    public boolean darkMode;
    public boolean lightStyle;
    /**
     * When positive, limits the drawn rect to this many pixels below the top of the bounds.
     */
    public int height;
    public int alpha = 255;
    public int backgroundAlpha = 255;

    public MetaballDrawable(WallpaperHelper source, int cornerRadius) {
        this.source = source;
        this.cornerRadius = cornerRadius;
    }

    public void register() {
        // The contains check keeps repeated register calls from adding this drawable twice.
        if (!this.source.offsetListeners.contains(this)) {
            this.source.offsetListeners.add(this);
        }
        this.source.load();
        invalidateSelf();
    }

    public void onOffsetChanged(float offsetX) {
        invalidateSelf();
        // This uses the callback field, not Drawable.getCallback. It is only invalidated when
        // something has set it to a View.
        if (this.callback instanceof View) {
            ((View) this.callback).invalidate();
        }
    }

    public void applyAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    public void setBackgroundAlpha(int alpha) {
        this.backgroundAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        this.rect.set(getBounds());
        if (this.height > 0) {
            this.rect.bottom = this.rect.top + this.height;
        }
        Bitmap blurred = this.source.bitmap;
        // hostView takes precedence, then the drawable's own callback view. With neither, or with
        // no bitmap yet, only the tint is drawn.
        View host = this.hostView != null ? this.hostView : getCallback() instanceof View ? (View) getCallback() : null;
        if (blurred != null && host != null) {
            host.getLocationOnScreen(this.location);
            // scale is bitmap height over screen height. Example: 480 / 1920 = 0.25, so the matrix
            // magnifies the bitmap 4 times.
            float scale = (float) blurred.getHeight() / this.source.displayMetrics.heightPixels;
            this.matrix.setScale(1f / scale, 1f / scale);
            // After scaling, it shifts by the scaled wallpaper offset and the host's on-screen
            // position, so the shader samples the wallpaper behind the host.
            this.matrix.postTranslate(-this.source.offsetX / scale - this.location[0], -this.location[1]);
            // A new shader is built on every draw, so a replaced bitmap in the source is picked up
            // on the next frame.
            BitmapShader shader = new BitmapShader(blurred, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(this.matrix);
            this.wallpaperPaint.setShader(shader);
            // Both alphas are combined in integer math. Example: 255 * 128 / 255 = 128, which
            // stays within 0 to 255.
            this.wallpaperPaint.setAlpha(this.alpha * this.backgroundAlpha / 255);
            canvas.drawRoundRect(this.rect, this.cornerRadius, this.cornerRadius, this.wallpaperPaint);
        }
        int tint = this.darkMode ? 0x000000 : 0xFFFFFF;
        // The tint strength is 0x66 for the light style or 0x33 otherwise, scaled left to right by
        // both alphas. Example: 102 * 128 / 255 = 51, and 51 * 255 / 255 = 51.
        int tintAlpha = (this.lightStyle ? 0x66 : 0x33) * this.alpha / 255 * this.backgroundAlpha / 255;
        // Places the tint alpha in the top byte over black or white RGB.
        this.tintPaint.setColor(tintAlpha << 24 | tint);
        canvas.drawRoundRect(this.rect, this.cornerRadius, this.cornerRadius, this.tintPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        applyAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Only the wallpaper layer takes the filter; the tint is drawn unfiltered.
        this.wallpaperPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

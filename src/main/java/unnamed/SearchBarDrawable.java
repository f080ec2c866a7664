/*
 * Draws the search bar preview: a filled bar whose corner radius depends on the style, plus, for
 * styles 3 and 4, the chosen logo scaled to fit and centred. The logo bitmap is resolved only in
 * the constructor, so changing logoIndex afterwards does not change the drawn logo.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.jallevia.launcher.SearchStyleActivity;

public class SearchBarDrawable extends Drawable {
    public final SearchStyleActivity context;
    public final int[] logoResIds;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public int style;
    public int color;
    public int logoIndex;
    public Bitmap logoBitmap;

    public SearchBarDrawable(SearchStyleActivity context, int style, int color, int logoIndex) {
        this.context = context;
        this.style = style;
        this.color = color;
        this.logoIndex = logoIndex;
        // A null id array from the activity is treated as empty, so no logo loads.
        this.logoResIds = context.logoResIds == null ? new int[0] : context.logoResIds;
        // An index past the array or a zero id leaves logoBitmap null, and the bar is drawn
        // without a logo.
        if (logoIndex < this.logoResIds.length && this.logoResIds[logoIndex] != 0) {
            this.logoBitmap = drawableToBitmap(context.getDrawable(this.logoResIds[logoIndex]));
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned as is, not copied.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable without an intrinsic size reports -1; clamping to 1 keeps createBitmap from
        // rejecting the size, giving a 1x1 bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        this.rect.set(bounds);
        // Style 1 is square, style 2 rounds by a quarter of the height, any other style by half, a
        // full pill: a 48-pixel bar gets 0, 12 or 24.
        float radius = this.style == 1 ? 0.0f : this.style == 2 ? bounds.height() / 4.0f : bounds.height() / 2.0f;
        this.paint.setColor(this.color);
        canvas.drawRoundRect(this.rect, radius, radius, this.paint);
        Bitmap logo = this.logoBitmap;
        if ((this.style == 3 || this.style == 4) && logo != null) {
            // The logo fits within 80% of the width and 60% of the height, keeping its aspect
            // ratio: a 100x50 logo in a 300x60 bar scales by min(2.4, 0.72) = 0.72 and is drawn
            // 72x36, centred.
            float scale = Math.min(bounds.width() * 0.8f / logo.getWidth(), bounds.height() * 0.6f / logo.getHeight());
            float w = logo.getWidth() * scale;
            float h = logo.getHeight() * scale;
            RectF dst = new RectF(bounds.centerX() - w / 2.0f, bounds.centerY() - h / 2.0f, bounds.centerX() + w / 2.0f, bounds.centerY() + h / 2.0f);
            // With a null paint the logo ignores the alpha and color filter set on this drawable's
            // paint.
            canvas.drawBitmap(logo, null, dst, null);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // No invalidateSelf here, so the new alpha appears only when something else triggers a
        // redraw.
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

/*
 * Draw rebuilds the path on every call from the current bounds and the public fields. Changes to
 * shape, color, navigationBar, useShadow, ready or bottomInset show only on the next draw, because
 * assigning them triggers no redraw. The setAlpha and setColorFilter overrides do invalidate.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Background of the dock in one of five shapes: 1 platform (a slab narrowing to the top), 2
 * rectangle, 3 round (an inset pill), 4 arc (a bowed top edge), 5 half round (rounded top
 * corners). Unless navigationBar is set, the bottomInset strip under it stays clear.
 */
public class DockBackgroundDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final RectF area = new RectF();
    /**
     * Density is read once at construction and scales the shadow, radius and margin in dp.
     */
    public final float density;
    public int shape;
    public int color;
    public int alpha;
    public boolean navigationBar;
    public boolean useShadow = true;
    public boolean ready = true;
    public int bottomInset;

    public DockBackgroundDrawable(Context context, int shape, int color, int alpha, boolean navigationBar) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.shape = shape;
        this.color = color;
        this.alpha = alpha;
        this.navigationBar = navigationBar;
    }

    @Override
    public void draw(Canvas canvas) {
        // With ready false, nothing is drawn at all.
        if (!this.ready) {
            return;
        }
        Rect bounds = getBounds();
        // For example, bounds bottom 300 and bottomInset 48 give a bottom of 252, leaving the
        // strip below clear.
        float bottom = this.navigationBar ? bounds.bottom : bounds.bottom - this.bottomInset;
        this.area.set(bounds.left, bounds.top, bounds.right, bottom);
        this.paint.setColor(this.color);
        // Alpha is set after the color because setColor also replaces the paint's alpha with the
        // color's own alpha.
        this.paint.setAlpha(this.alpha);
        if (this.useShadow) {
            // The shadow blurs 4 dp, is offset 1 dp down, and is black with alpha 0x40 out of
            // 0xFF.
            this.paint.setShadowLayer(4.0f * this.density, 0.0f, this.density, 0x40000000);
        } else {
            this.paint.clearShadowLayer();
        }
        // The 24 dp radius is used by shapes 3 and 5.
        float radius = 24.0f * this.density;
        this.path.reset();
        switch (this.shape) {
            case 1: {
                // For a width of 1000 the slant is 40, so the top edge runs from 40 to 960 while
                // the bottom spans the full width.
                float slant = this.area.width() * 0.04f;
                this.path.moveTo(this.area.left + slant, this.area.top);
                this.path.lineTo(this.area.right - slant, this.area.top);
                this.path.lineTo(this.area.right, this.area.bottom);
                this.path.lineTo(this.area.left, this.area.bottom);
                this.path.close();
                break;
            }
            case 3: {
                float margin = 8.0f * this.density;
                // The inset shrinks area itself; this is harmless because area is set again at the
                // start of each draw.
                this.area.inset(margin, margin);
                this.path.addRoundRect(this.area, radius, radius, Path.Direction.CW);
                break;
            }
            case 4: {
                // For a height of 100 the bow is 25. The ends sit 25 below the top and the control
                // point 25 above it, so the curve's middle reaches exactly the top edge.
                float bow = this.area.height() * 0.25f;
                this.path.moveTo(this.area.left, this.area.top + bow);
                this.path.quadTo(this.area.centerX(), this.area.top - bow, this.area.right, this.area.top + bow);
                this.path.lineTo(this.area.right, this.area.bottom);
                this.path.lineTo(this.area.left, this.area.bottom);
                this.path.close();
                break;
            }
            case 5:
                // The radii go in pairs for top-left, top-right, bottom-right and bottom-left, so
                // only the top corners are rounded.
                this.path.addRoundRect(this.area, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);
                break;
            // Shape 2 and any unknown value draw a plain rectangle.
            default:
                this.path.addRect(this.area, Path.Direction.CW);
        }
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // The stored alpha is applied to the paint on the next draw.
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever the alpha, shape or color.
        return PixelFormat.TRANSLUCENT;
    }
}

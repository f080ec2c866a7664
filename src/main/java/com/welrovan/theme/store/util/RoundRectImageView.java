/*
 * setRadius and size changes only mark the path stale, and onDraw rebuilds it before drawing. So
 * the path is recomputed at most once per change, and only when the view is next drawn.
 */
package com.welrovan.theme.store.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView clipped to a rectangle with rounded corners; layoutDirty makes the next draw
 * rebuild the clip for the current size.
 */
public class RoundRectImageView extends ImageView {
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();
    /**
     * Corner radius in pixels; the default 0 gives square corners.
     */
    public int radius;
    /**
     * Starts true so the first draw builds the path.
     */
    public boolean layoutDirty = true;

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        layoutDirty = true;
        // Forces a redraw so the new radius shows.
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutDirty = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (layoutDirty) {
            bounds.set(0, 0, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
            layoutDirty = false;
        }
        canvas.save();
        // Only the image drawn by super.onDraw is clipped; the view's background is drawn before
        // onDraw and keeps square corners.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring undoes the clip so it does not affect later drawing on the same canvas.
        canvas.restore();
    }
}

/*
 * Draws a white, round-capped chevron whose arms tilt by caretProgress: draw rebuilds the shared
 * path from the current bounds on every frame, and setCaretProgress and setAlpha store their value
 * and invalidate so the next draw picks it up.
 */
package com.jallevia.launcher.allapps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.model.x.launcher.R;

/**
 * The upward chevron that hints the apps drawer can be pulled up from the page indicator.
 */
public class CaretDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final int strokeWidth;
    public float caretProgress = 1.0F;

    public CaretDrawable(Context context) {
        strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.all_apps_caret_stroke_width);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Insetting by half the stroke keeps the round caps inside the bounds. Example: bounds
        // 100x40 with a 4px stroke gives inset 2, width 96, height 36 and centerY at top+20.
        float inset = strokeWidth / 2.0F;
        float width = bounds.width() - inset * 2;
        float height = bounds.height() - inset * 2;
        float left = bounds.left + inset;
        float centerY = bounds.top + inset + height / 2;
        // With height 36 the offset is 9 times the progress: at 1 the ends sit 9px below centre
        // and the apex 9px above, at 0 the line is flat, and negative values flip the chevron
        // downward.
        float offset = height / 4 * caretProgress;
        // The path is reused across frames, so it must be reset or the old segments would be drawn
        // again.
        path.reset();
        path.moveTo(left, centerY + offset);
        path.lineTo(left + width / 2, centerY - offset);
        path.lineTo(left + width, centerY + offset);
        canvas.drawPath(path, paint);
    }

    public float getCaretProgress() {
        return caretProgress;
    }

    public void setCaretProgress(float progress) {
        caretProgress = progress;
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Only the stroke covers the bounds and the paint alpha can vary, so the drawable reports
        // itself translucent.
        return PixelFormat.TRANSLUCENT;
    }
}

/*
 * Draws a supplied Path in white, scaled to fit and centered inside the view's padded area.
 * setPath stores the path and requests a redraw. On each draw, onDraw measures the path's bounds,
 * maps them into the content rectangle, and draws a transformed copy into drawPath, so the
 * caller's path is left unchanged.
 */
package com.iconlib.edit.studio.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PathView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path drawPath = new Path();
    public Path path;

    public PathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setColor(Color.WHITE);
    }

    public void setPath(Path path) {
        this.path = path;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Until setPath supplies a path, the view draws nothing.
        if (this.path == null) {
            return;
        }
        RectF bounds = new RectF();
        this.path.computeBounds(bounds, true);
        Matrix matrix = new Matrix();
        // CENTER keeps the aspect ratio. For example, a 24x24 path in a 100x50 content area is
        // scaled by 50/24 to 50x50 and shifted 25 px to the right so it sits centered.
        matrix.setRectToRect(bounds, new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom()), Matrix.ScaleToFit.CENTER);
        this.path.transform(matrix, this.drawPath);
        canvas.drawPath(this.drawPath, this.paint);
    }
}

/*
 * Setters store style, width, color and corner radii and set needsRedraw; draw rebuilds the paint,
 * gradient and path from the current fields on each call and returns at once when enabled is
 * false.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.SweepGradient;

import java.util.Arrays;

/**
 * The canvas edge light: a border of borderWidth round the frame, its colours swept round the
 * centre.
 */
public class RgbLight extends LiveEffect {
    public boolean enabled = true;
    public int lightStyle;
    public int borderWidth;
    public int color;
    public int speed;
    public int topRadius;
    public int bottomRadius;
    public boolean needsRedraw;
    public int[] colors;

    public void setLightStyle(int lightStyle) {
        this.lightStyle = lightStyle;
        refresh();
    }

    public void applyWidthAndColor(int borderWidth, int color) {
        this.borderWidth = borderWidth;
        this.color = color;
        refresh();
    }

    public void setRadius(int topRadius, int bottomRadius) {
        this.topRadius = topRadius;
        this.bottomRadius = bottomRadius;
        refresh();
    }

    public void refresh() {
        this.needsRedraw = true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!this.enabled) {
            return;
        }
        // The first color is appended at the end so the sweep wraps without a seam: {red, blue}
        // becomes {red, blue, red}. colors must be non-null and non-empty, or this throws.
        int[] ring = Arrays.copyOf(this.colors, this.colors.length + 1);
        ring[this.colors.length] = this.colors[0];
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.borderWidth);
        paint.setShader(new SweepGradient(this.width / 2f, this.height / 2f, ring, null));
        // A stroke is centred on its path, so insetting by half the width keeps the whole border
        // inside the area: width 10 insets the path by 5.
        float inset = this.borderWidth / 2f;
        float t = this.topRadius;
        float b = this.bottomRadius;
        Path path = new Path();
        // The eight radii are x/y pairs clockwise from top-left, so the first four round the top
        // corners with topRadius and the last four the bottom corners with bottomRadius.
        path.addRoundRect(inset, inset, this.width - inset, this.height - inset, new float[]{t, t, t, t, b, b, b, b}, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}

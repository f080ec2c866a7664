/*
 * Frame layout that paints its own background in a smooth rounded-rectangle shape. The background
 * is either a top-to-bottom gradient between two colours or a bitmap masked into the same shape.
 * setBackgroundDrawable keeps a bitmap out of the platform background and paints it in draw, while
 * other drawables pass through to the platform and are clipped to the shape in draw. The colour
 * setters mark the gradient dirty, and dispatchDraw then rebuilds the shader before drawing the
 * children.
 */
package com.jallevia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.model.x.launcher.R;

import unnamed.PathUtils;

public class OSWidgetContainer extends FrameLayout {
    public final Paint paint;
    public final RectF bounds;
    /**
     * Defaults to the large round-shape dimension. setRadius takes px and does not request a
     * redraw.
     */
    public int cornerRadius;
    public final Path clipPath;
    public float cornerSmoothing;
    public Drawable background;
    public boolean gradientDirty;
    public LinearGradient gradient;
    public int startColor;
    public int endColor;
    /**
     * When true, dispatchDraw skips the gradient entirely.
     */
    public boolean imageLoaded;
    public PaintFlagsDrawFilter drawFilter;
    /**
     * SRC_IN keeps only the bitmap pixels that fall inside the shape already painted by draw.
     */
    public PorterDuffXfermode xfermode;

    public OSWidgetContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.paint = new Paint(Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
        this.bounds = new RectF();
        this.clipPath = new Path();
        this.cornerSmoothing = 1.0F;
        this.startColor = Color.WHITE;
        this.endColor = Color.WHITE;
        this.cornerRadius = getResources().getDimensionPixelSize(R.dimen.round_shape_large);
        this.drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    public OSWidgetContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OSWidgetContainer(Context context) {
        this(context, null);
        this.cornerRadius = getResources().getDimensionPixelSize(R.dimen.round_shape_large);
        this.drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    public void setRadius(int radiusPx) {
        this.cornerRadius = radiusPx;
    }

    public void setCornerSmoothing(float percentage) {
        // Clamped to the range 0 to 1, e.g. 1.5 becomes 1.0 and -0.2 becomes 0.0.
        this.cornerSmoothing = Math.max(0.0F, Math.min(1.0F, percentage));
    }

    @Override
    public void setBackgroundDrawable(Drawable d) {
        // The platform background is cleared first, so a bitmap drawable is held only in
        // background and painted by draw.
        super.setBackgroundDrawable(null);
        if (d != null) {
            if (d instanceof BitmapDrawable) {
                // Makes sure draw runs. The view uses a software layer while a bitmap is held, and
                // clearing the background sets the layer back to none.
                this.setWillNotDraw(false);
                this.background = d;
                this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            } else {
                this.background = d;
                super.setBackgroundDrawable(d);
            }
        } else {
            this.background = null;
            this.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    public void setStartColor(int color) {
        this.startColor = color;
        this.gradientDirty = true;
    }

    public void setEndColor(int color) {
        this.endColor = color;
        this.gradientDirty = true;
    }

    @Override
    public final void dispatchDraw(@NonNull Canvas canvas) {
        // No gradient once an image is loaded; with a background set, only when it is dirty and
        // both colours are non-zero.
        if (this.imageLoaded || this.background != null && (!this.gradientDirty || (this.startColor == 0 || this.endColor == 0))) {
            super.dispatchDraw(canvas);
        } else {
            // The shader is rebuilt only when it is missing or dirty. It uses the width and height
            // at that moment, so a resize alone keeps the old gradient.
            if (this.gradient == null || this.gradientDirty) {
                this.gradient = new LinearGradient(
                        (float) this.getWidth() / 2, 0, (float) this.getWidth() / 2,
                        this.getHeight(),
                        this.startColor, this.endColor, Shader.TileMode.CLAMP
                );
                this.paint.setShader(this.gradient);
            }

            this.bounds.top = 0;
            this.bounds.left = 0;
            bounds.right = this.getWidth();
            this.bounds.bottom = this.getHeight();
            PathUtils.addSmoothRoundRect(this.clipPath, this.bounds, this.cornerRadius, this.cornerSmoothing);
            canvas.drawPath(this.clipPath, this.paint);
            // Once cleared, later passes with a background set only draw the children, until a
            // colour setter marks the gradient dirty again.
            this.gradientDirty = false;
            super.dispatchDraw(canvas);
        }
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        if (this.background != null) {
            this.bounds.top = 0;
            this.bounds.left = 0;
            this.bounds.right  = this.getWidth();
            this.bounds.bottom = this.getHeight();
            // reset drops the shader, any earlier xfermode and the constructor's flags. The canvas
            // draw filter set next brings back anti-aliasing and bitmap filtering.
            this.paint.reset();
            canvas.setDrawFilter(drawFilter);
            PathUtils.addSmoothRoundRect(this.clipPath, this.bounds, this.cornerRadius, this.cornerSmoothing);
            // For a bitmap, the shape is painted first and the bitmap is then drawn over the full
            // bounds with SRC_IN, so only its pixels inside the shape remain. Other drawables are
            // instead clipped to the shape and drawn by the platform.
            if (this.background instanceof BitmapDrawable) {
                canvas.drawPath(this.clipPath, this.paint);
                this.paint.setXfermode(this.xfermode);
                canvas.drawBitmap(((BitmapDrawable) this.background).getBitmap(),
                        null, this.bounds, this.paint);
                super.draw(canvas);
            } else {
                canvas.clipPath(this.clipPath);
                super.draw(canvas);
            }
        } else {
            super.draw(canvas);
        }
    }
}

/*
 * Draws a circular progress gauge. It has a filled background disc, or a tinted icon bitmap on the
 * iOS-style launcher model, plus an arc whose sweep is currentValue degrees and a centred
 * percentage label. setCurrentValue stores a value and requests a redraw. The ValueAnimator runs
 * from 0 to 270 and hands its updates to a CircleUpdateListener built with this view. onDraw
 * relies on the centre, radius and arc rectangle computed in onSizeChanged.
 */
package com.jallevia.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.model.x.launcher.R;

import unnamed.CircleUpdateListener;
import unnamed.LauncherUtilities;
import unnamed.ThemePrefs;

public class LoadingCircle extends View {

    /**
     * Sweep of the arc in degrees. The label shows it as a percentage of a full 360-degree turn.
     */
    public float currentValue = 0;
    public final Paint paint;
    public float arcStrokeWidth = 10f;
    public float textHalfWidth = 0f;
    /**
     * Starts as the text size and is then halved in the constructor. The half is used as the
     * downward shift of the label baseline.
     */
    public float textOffset = 20.0f;
    public RectF arcRectF;
    public float arcBorderWidth = 3.0f;
    public float centerX, centerY, radius = 0f;
    public final ValueAnimator animator;
    public final Context context;
    public int circleBgColor = 0x99FFFFFF;
    public final boolean isIosStyle;
    public Bitmap iconBitmap;

    public LoadingCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        isIosStyle = TextUtils.equals("launcher_model_ios",
                ThemePrefs.getLauncherModel(context));

        // The arc stroke is 1.5 times the dimension value. The border width is then set to zero,
        // so onSizeChanged insets the arc only by padding and half the stroke.
        arcStrokeWidth = getResources().getDimension(R.dimen.clear_strokeWidth) / 2 * 3;
        arcBorderWidth = 0;
        textOffset = getResources().getDimension(R.dimen.clear_textSize)
                * ThemePrefs.getDesktopIconScale(context);
        // Grids with 8 or more rows or columns replace the scaled size with a fixed small text
        // size, and the icon scale is ignored.
        if (ThemePrefs.getDesktopGridRowSize(getContext()) >= 8
                || ThemePrefs.getDesktopGridColumnSize(getContext()) >= 8) {
            textOffset = getResources().getDimension(R.dimen.clear_textSize_small);
        }
        paint.setTextSize(textOffset);
        // The paint keeps the full text size and only the stored offset is halved, e.g. a 40px
        // text size gives a 20px shift.
        textOffset = textOffset / 2;
        // By the formula in onDraw, an end value of 270 corresponds to a 75% label.
        animator = ValueAnimator.ofFloat(0, 270);
        animator.addUpdateListener(new CircleUpdateListener(7, this));
        animator.setInterpolator(new LinearInterpolator());
        // Builds a copy of the base icon in which SRC_IN replaces every pixel's colour with one
        // fixed colour while keeping its alpha. The copy then replaces iconBitmap.
        if (isIosStyle) {
            iconBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ios_base_icon);

            Canvas canvas = new Canvas();

            Bitmap b = Bitmap.createBitmap(iconBitmap.getWidth(),
                    iconBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            canvas.setBitmap(b);
            canvas.setDensity(iconBitmap.getDensity());
            // A local Paint shadows the field, so the tint filter never reaches the paint used by
            // onDraw.
            Paint paint = new Paint();
            paint.setColorFilter(new PorterDuffColorFilter(-6184543, PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(iconBitmap, 0,0, paint);
            iconBitmap = b;
        }
    }

    /**
     * Null listeners are ignored. Listeners accumulate on the animator, because this class never
     * removes any.
     */
    public void setListener(Animator.AnimatorListener l) {
        if (l != null) {
            animator.addListener(l);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        paint.setColor(circleBgColor);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The bitmap is stretched over the canvas clip bounds only when it exists and either
        // native blur or the iOS style is on. Otherwise a circle of the computed radius is drawn.
        if (iconBitmap != null && (LauncherUtilities.isNativeBlurAvailable || isIosStyle)) {
            canvas.getClipBounds(clipRect);
            canvas.drawBitmap(iconBitmap, null, clipRect, paint);
        } else {
            canvas.drawCircle(centerX, centerY, radius, paint);
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(arcStrokeWidth);
        // Three colour bands: below 180, 180 up to 280, and 280 and above. The animator's end
        // value of 270 stays in the middle band.
        if (currentValue >= 280f) {
            paint.setColor(0xffff7366);
        } else if (currentValue >= 180f) {
            paint.setColor(0xffffa800);
        } else {
            paint.setColor(0xff31bf00);
        }
        // Starts at -90 degrees, the top of the circle, and sweeps clockwise by currentValue.
        canvas.drawArc(arcRectF, -90, currentValue, false, paint);
        paint.setStrokeWidth(0);
        // The cast happens before the arithmetic, so 90.9 becomes 90, and 90*10/36 gives "25%".
        String text = (int) currentValue * 10 / 36 + "%";

        textHalfWidth = paint.measureText(text) / 2;
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.BLACK);
        // The label is centred horizontally by subtracting half its measured width. Vertically it
        // is lowered by textOffset and raised by half the row divider dimension.
        canvas.drawText(text, centerX - textHalfWidth, centerY + textOffset
                - context.getResources().getDimensionPixelOffset(R.dimen.widget_row_divider) / 2, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Uses integer halves of the new size minus the left padding only, e.g. 101x80 with 4px
        // padding gives min(50, 40) - 4 = 36.
        radius = Math.min(w / 2, h / 2) - getPaddingLeft();
        // Integer division, so an odd measured width of 101 puts the centre at 50.
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;

        // Each edge is inset by padding plus half the stroke, so the full stroke width stays
        // inside the view.
        float left = getPaddingLeft() + arcBorderWidth / 2 + arcStrokeWidth / 2;
        float top = getPaddingTop() + arcBorderWidth / 2 + arcStrokeWidth / 2;
        float right = w - getPaddingRight() - arcBorderWidth / 2 - arcStrokeWidth / 2;
        float bottom = h - getPaddingBottom() - arcBorderWidth / 2 - arcStrokeWidth / 2;
        arcRectF = new RectF(left, top, right, bottom);
        if (isIosStyle) {
            // The iOS style pulls the arc a further 8px in on every side.
            arcRectF.inset(8, 8);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setCircleBgColor(int color) {
        circleBgColor = color;
    }

    public void setCurrentValue(float value) {
        currentValue = value;
        invalidate();
    }

    /**
     * Reused on every draw to turn on anti-aliasing and bitmap filtering for the canvas.
     */
    public final PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0,
            Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * Reused buffer for the clip bounds, so the bitmap branch of onDraw does not allocate on each
     * draw.
     */
    public final Rect clipRect = new Rect();
}

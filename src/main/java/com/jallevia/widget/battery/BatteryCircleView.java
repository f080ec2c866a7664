/*
 * Draws a circular progress ring with an icon centred inside it. onSizeChanged must run before
 * onDraw, because it builds arcBounds, the rectangle both arcs are drawn in, and the icon
 * rectangle inside it. onDraw reuses one Paint for three passes: a full background ring, a
 * progress arc whose sweep is currentValue in degrees, and the icon, which may be tinted. The
 * setters store a value and ask for a redraw.
 */
package com.jallevia.widget.battery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.model.x.launcher.R;

public class BatteryCircleView extends View {
    /**
     * Sweep angle in degrees, drawn clockwise from the top. Values of 180 or more (half the ring)
     * switch the progress color.
     */
    public float currentValue;
    public Paint paint;
    public RectF arcBounds;
    public float strokeWidth = 20f;
    public Bitmap icon;

    /**
     * Zero means unset and falls back to a built-in color. This also means a fully transparent
     * color cannot be chosen.
     */
    public int primaryColor = 0;
    public int surfaceColor = 0;

    public final RectF iconBounds = new RectF();
    public PorterDuffColorFilter tintFilter;
    public boolean useTint;

    public BatteryCircleView(Context context) {
        super(context);
        initialize();
    }

    public BatteryCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public final void initialize() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Decoded once and reused on every draw. drawBitmap scales it into iconBounds.
        icon = BitmapFactory.decodeResource(getResources(), R.drawable.battery_ios_widget_icon);

        tintFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears the filter the icon pass left on the shared Paint on the previous frame;
        // otherwise the rings would be tinted too.
        paint.setColorFilter(null);
        paint.setColor(surfaceColor != 0 ? surfaceColor : 0x80CCCCCC);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // Starting at -90 degrees places the start at 12 o'clock, and a 360-degree sweep draws the
        // full background track.
        canvas.drawArc(arcBounds, -90, 360, false, paint);

        if (currentValue >= 180) {
            paint.setColor(0xFF35C759);
        } else {
            paint.setColor(0xFFFFE373);
        }
        canvas.drawArc(arcBounds, -90, currentValue, false, paint);


        // Zero gives a hairline stroke, so the ring width does not carry over into the bitmap
        // pass.
        paint.setStrokeWidth(0);
        // A non-zero primaryColor wins over useTint. SRC_IN keeps the icon's alpha shape and fills
        // it with the filter color.
        if (primaryColor != 0) {  // Apply primary color if set.
            paint.setColorFilter(new PorterDuffColorFilter(primaryColor, PorterDuff.Mode.SRC_IN));
        } else {
            if (useTint) {
                paint.setColorFilter(tintFilter);
            } else {
                paint.setColorFilter(null);
            }
        }
        canvas.drawBitmap(icon, null, iconBounds, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        float radius = Math.min(w / 2, h / 2);
        // arcBounds is only computed here, so a new strokeWidth given after layout changes the
        // drawn stroke width but not the bounds until the next size change.
        float width = (w - getPaddingLeft() - getPaddingRight()) - strokeWidth;
        float height = (h - getPaddingTop() - getPaddingBottom()) - strokeWidth;
        float offsetX = (getMeasuredWidth() - width) / 2;
        float offsetY = (getMeasuredHeight() - height) / 2;

        // The stroke is centred on the arc path, so pulling each edge in by half the stroke keeps
        // the ring from being clipped by the view or its padding.
        arcBounds = new RectF(
                getPaddingLeft() + strokeWidth / 2,
                getPaddingTop() + strokeWidth / 2,
                w - getPaddingRight() - (strokeWidth / 2),
                h - getPaddingBottom() - (strokeWidth / 2)
        );

        // Adds a further margin of 5% of the view size on each side. For example, 200x200 with no
        // padding and a stroke of 20 gives bounds 10..190, then 20..180.
        arcBounds.inset(w * 0.05f, h * 0.05f);

        // The icon sits 12% of the ring size inside the ring. In the 200x200 example, 12% of 160
        // is 19.2, so the icon spans 39.2..160.8.
        float insetAmount = arcBounds.width() * 0.12f;
        iconBounds.set(
                arcBounds.left + insetAmount,
                arcBounds.top + arcBounds.height() * 0.12f,
                arcBounds.right - arcBounds.width() * 0.12f,
                arcBounds.bottom - arcBounds.height() * 0.12f
        );

        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setCurrentValue(float value) {
        currentValue = value;
        // invalidate must be called on the UI thread; the colour setters below use postInvalidate,
        // which may be called from any thread.
        invalidate();
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
        postInvalidate();
    }

    public void setStrokeWidth(int sw) {
        // Does not request a redraw; the new width shows on the next draw.
        strokeWidth = sw;
    }

    public void setSurfaceColor(int color) {
        surfaceColor = color;
        postInvalidate();
    }
}

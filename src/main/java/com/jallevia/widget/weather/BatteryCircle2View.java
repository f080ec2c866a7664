/*
 * Draws a battery ring: a half-transparent full circle, an opaque arc swept clockwise from the top
 * by currentValue degrees, and the matching percent as centered text. onSizeChanged must run
 * before the first onDraw, because it creates arcBounds as a square of the smaller side, inset by
 * padding and half the stroke.
 */
package com.jallevia.widget.weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class BatteryCircle2View extends View {

    public Paint paint;
    public float currentValue; // 电量环角度 0-360
    public float strokeWidth = 20; // 默认描边宽度
    public RectF arcBounds;
    public final RectF innerBounds = new RectF();

    public BatteryCircle2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTextSize(28);
        new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 清除 ColorFilter
        paint.setColorFilter(null);

        // 绘制背景圆
        paint.setColor(currentValue >= 180 ? 0x8000CA48 : 0x80FFE373);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawArc(arcBounds
                , -90, 360, false, paint);


        // Both colors switch together at 180 degrees, which is 50%; the track above uses the same
        // hue with 0x80 alpha.
        paint.setColor(currentValue >= 180 ? 0xFF00CA48 : 0xFFFFE373);

        // 绘制电量环
        canvas.drawArc(arcBounds, -90, currentValue, false, paint);

        // 清除 ColorFilter 以恢复默认状态
        paint.setStrokeWidth(0);
        paint.setColorFilter(null);
        // Degrees become a whole percent, truncated and clamped: 270 gives 75, 400 gives 111 and
        // then 100, and -10 gives -2 and then 0.
        String text = Math.max(0, Math.min((int) (currentValue / 360 * 100), 100)) + "";
        int tw = (int) paint.measureText(text);
        // top is negative and bottom positive, so half their sum shifts the baseline to center the
        // glyphs vertically.
        int th = (int) (paint.getFontMetrics().top + paint.getFontMetrics().bottom);
        paint.setStyle(Paint.Style.FILL);
        // The center is half the smaller side, matching the square that onSizeChanged anchors at
        // the top left.
        int size = Math.min(getWidth(), getHeight()) / 2;
        canvas.drawText(text, size - tw / 2, size - th / 2, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        int max = Math.min(w, h);

        // 处理padding
        arcBounds = new RectF(
                getPaddingLeft() + strokeWidth / 2,
                getPaddingTop() + strokeWidth / 2,
                max - getPaddingRight() - strokeWidth / 2,
                max - getPaddingBottom() - strokeWidth / 2
        );
        innerBounds.set(
                arcBounds.left + arcBounds.width() * 0.12f,
                arcBounds.top + arcBounds.height() * 0.12f,
                arcBounds.right - arcBounds.width() * 0.12f,
                arcBounds.bottom - arcBounds.height() * 0.12f
        );
        // Text is 22% of the smaller side, so a 200 px view gets 44 px text.
        paint.setTextSize(0.22f * Math.min(w, h));
        super.onSizeChanged(max, max, oldw, oldh);
    }


    // 设置电量环角度（0-360）
    public void setCurrentValue(float value) {
        this.currentValue = value;
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        // The value is only stored: the next draw uses the new width, but arcBounds keeps the old
        // inset until the next size change.
        this.strokeWidth = strokeWidth;
    }
}

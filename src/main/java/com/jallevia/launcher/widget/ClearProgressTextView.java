/*
 * Draws an integer percentage in black sans-serif over the normal TextView drawing; setProgress
 * stores the value and invalidates so that onDraw repaints it.
 */
package com.jallevia.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.StringBuilderUtils;

public class ClearProgressTextView extends TextView
{
    public final TextPaint textPaint;
    public int progress;
    public final int defaultTextSize;

    public ClearProgressTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        this.textPaint = new TextPaint();
        // Read once here, so later text size changes do not affect the drawn percentage.
        this.defaultTextSize = (int) this.getTextSize();
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        int centerX = this.getWidth() / 2;
        int centerY = this.getHeight() / 2;
        Paint paint = this.textPaint;
        paint.setColor(Color.BLACK);
        paint.setTextSize(defaultTextSize);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.SANS_SERIF);
        // Centres the text horizontally by starting it half its measured width left of the middle;
        // the baseline 0.5·size + 1.5·centerY sits below the middle, so height 100 and size 20
        // give 10 + 75 = 85.
        int textWidth = (int) paint.measureText(progress + "%");
        canvas.drawText(StringBuilderUtils.appendIntAndString(new StringBuilder(), progress, "%"),
                centerX - (textWidth / 2), (0.5F * defaultTextSize) + (1.5F * centerY), paint);
    }

    public void setProgress(int value)
    {
        // The value is not clamped: any int, including a negative one or one over 100, is drawn as
        // given.
        this.progress = value;
        this.invalidate();
    }
}

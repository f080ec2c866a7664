/*
 * A TextView that draws its own text, centred horizontally, with a fake-bold Paint. After normal
 * drawing it paints the background stretched over the whole view. The Paint is only created in
 * onFinishInflate, so the view must be inflated from XML before onDraw runs.
 */
package com.jallevia.launcher.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class HeaderTextView extends TextView {
    public Paint textPaint;

    public HeaderTextView(Context context, AttributeSet attributeSet, int i, int i1) {
        super(context, attributeSet, i, i1);
    }

    public HeaderTextView(Context context) {
        super(context);
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        Drawable background = getBackground();
        // Requires a non-null background. Drawing it after super.draw paints it on top of whatever
        // the view has already drawn.
        background.setBounds(new Rect(0, 0, getWidth(), getHeight()));
        background.draw(canvas);
    }

    public HeaderTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public HeaderTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        String text = getText().toString();
        // The Paint's colour and size are copied on every draw, so later changes to the text
        // colour or size are picked up.
        this.textPaint.setColor(getTextColors().getDefaultColor());
        this.textPaint.setTextSize(getTextSize());
        int measureText = (int) this.textPaint.measureText(text);
        int width = getWidth();
        int height = getHeight();
        super.onDraw(canvas);
        // x is the leftover width split in half. For example, a width of 200 and text 80 wide
        // gives 60. height/2 is used as the baseline, so the glyphs sit above the vertical centre.
        canvas.drawText(text, (width - measureText) / 2, height / 2, this.textPaint);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // This is the only place textPaint is set.
        this.textPaint = new Paint();
        this.textPaint.setFakeBoldText(true);
    }
}

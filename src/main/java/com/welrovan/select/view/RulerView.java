/*
 * Draws a vertical column of "#" and A to Z, one per equal-height row, and colours the rows from
 * startIndex to endIndex inclusive with highlightColor.
 */
package com.welrovan.select.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RulerView extends View {
    public final List<String> letters = new ArrayList<>(Arrays.asList("#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"));
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * With both at -1 no row index can fall in the range, so nothing is highlighted.
     */
    public int startIndex = -1;
    public int endIndex = -1;
    public int textColor = Color.GRAY;
    public int highlightColor = 0xff2196f3;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float rowHeight = (float) getHeight() / this.letters.size();
        // The text is 80% of the row height or of the view width, whichever is smaller. A 540 px
        // height gives 27 rows of 20 px, so the size is 16 when the width is at least 20.
        this.paint.setTextSize(Math.min(rowHeight * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < this.letters.size(); i++) {
            this.paint.setColor(i >= this.startIndex && i <= this.endIndex ? this.highlightColor : this.textColor);
            // Putting the baseline at 0.8 of each row leaves space below it for descenders.
            canvas.drawText(this.letters.get(i), getWidth() / 2f, rowHeight * (i + 0.8f), this.paint);
        }
    }
}

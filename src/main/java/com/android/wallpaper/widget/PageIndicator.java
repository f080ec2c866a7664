/*
 * Draws one dot per page, centred horizontally, with the current page in blue and the rest in
 * translucent grey.
 */
package com.android.wallpaper.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicator extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int numPages;
    public int currentPage;

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumPages(int numPages) {
        this.numPages = numPages;
        // Clamps the current page into 0..numPages-1, so current 5 with 3 pages becomes 2, and 0
        // pages gives 0.
        this.currentPage = Math.min(this.currentPage, Math.max(0, numPages - 1));
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (this.numPages <= 1) {
            return;
        }
        // Radius is a quarter of the height and centres are four radii apart; height 20, width 200
        // and 3 pages give radius 5, gap 20 and the first centre at (200 - 40) / 2 = 80.
        float radius = getHeight() / 4f;
        float gap = radius * 4;
        float start = (getWidth() - gap * (this.numPages - 1)) / 2f;
        for (int i = 0; i < this.numPages; i++) {
            this.paint.setColor(i == this.currentPage ? 0xff2196f3 : 0x66888888);
            canvas.drawCircle(start + gap * i, getHeight() / 2f, radius, this.paint);
        }
    }
}

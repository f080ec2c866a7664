package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * The picture of an item that follows the finger during a drag. The registration point is where
 * the finger holds the picture; the drag region is the part that counts for drop targets.
 */
public class ThemeImageHolder extends View {
    public final Bitmap bitmap;
    public final int registrationX;
    public final int registrationY;
    public final Rect dragRegion;
    public float offsetY;
    public boolean hasDrawn;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public ThemeImageHolder(Context context, Bitmap bitmap, int registrationX, int registrationY) {
        super(context);
        this.bitmap = bitmap;
        this.registrationX = registrationX;
        this.registrationY = registrationY;
        dragRegion = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    public Rect getDragRegion() {
        return dragRegion;
    }

    public int getDragRegionWidth() {
        return dragRegion.width();
    }

    public float getRegistrationY() {
        return registrationY;
    }

    public float getOffsetY() {
        return offsetY;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
        hasDrawn = true;
    }
}

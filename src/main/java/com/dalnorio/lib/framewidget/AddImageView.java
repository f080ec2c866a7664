/*
 * Image view that, while drawAdd is true, paints a 32 dp frame bitmap centred on top of whatever
 * the image view itself draws. drawAdd starts as true. The bitmap is rendered once in the
 * constructor from add_photo_frame, and frameBounds keeps its size for drawing.
 */
package com.dalnorio.lib.framewidget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.model.x.launcher.R;

import unnamed.BackgroundUtils;
import unnamed.ThreadLocalHolder;

public final class AddImageView extends AppCompatImageView {
    public boolean drawAdd;
    public final Bitmap frameBitmap;
    public final Rect frameBounds;

    public AddImageView(Context context) {
        this(context, null);
    }

    public AddImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Resources resources = this.getResources();
        ThreadLocal cachedValue = ThreadLocalHolder.cache;
        Drawable drawable = resources
                .getDrawable(R.drawable.add_photo_frame, null);
        // The size is 32 dp converted with the system display density, e.g. 96 by 96 px at density
        // 3.0.
        this.frameBitmap = BackgroundUtils.toBitmap(drawable, (int) (Resources.getSystem().getDisplayMetrics().density * 32.0F), (int) (Resources.getSystem().getDisplayMetrics().density * 32.0F), 4);
        this.frameBounds = new Rect(0, 0, this.frameBitmap.getWidth(), this.frameBitmap.getHeight());
        new Paint()
                .setColor(-1996554240);
        this.drawAdd = true;
    }

    public final boolean getDrawAdd() {
        return this.drawAdd;
    }

    /**
     * Setting this does not redraw the view; the new value is used on the next draw.
     */
    public final void setDrawAdd(boolean drawAdd) {
        this.drawAdd = drawAdd;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.drawAdd) {
            canvas.save();
            // Integer division centres the bitmap. A 200 px wide view with a 96 px bitmap shifts
            // by 52; a view smaller than the bitmap gets a negative offset and the bitmap spills
            // past its edges.
            canvas.translate((float) ((this.getWidth() - this.frameBounds.width()) / 2), (float) ((this.getHeight() - this.frameBounds.height()) / 2));
            // save and restore confine the translation to this bitmap, so nothing drawn later is
            // shifted.
            canvas.drawBitmap(this.frameBitmap, null, this.frameBounds, null);
            canvas.restore();
        }
    }
}

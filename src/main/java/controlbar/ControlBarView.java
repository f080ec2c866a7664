/*
 * A vertical slider drawn as a translucent white track with a white fill that rises from the
 * bottom in proportion to progress over max. Drags change progress relative to the value at touch
 * down, clamp it through setProgress, then report it through onProgressChanged for subclasses to
 * apply. Any other touch action posts a SwitchRunnable built with 13 and this view.
 */
package controlbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.ControlBarCallback;
import unnamed.SwitchRunnable;

public class ControlBarView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF barRect = new RectF();
    public ControlBarCallback callback;
    public boolean touching;
    public boolean changing;
    public int animatedOffset;
    public int max = 255;
    public int progress;
    public float downY;
    public int downProgress;

    public ControlBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        // Clamps to the range [0, max], so drags past either end stop at the limit.
        this.progress = Math.max(0, Math.min(this.max, progress));
        updateBar();
        invalidate();
    }

    public void onProgressChanged(int progress) {
    }

    public void updateBar() {
        // For a height of 200, progress 128, max 255 and no offset, the fill is about 100.4 px.
        // animatedOffset is added on top, and the next line clamps the result to the view height.
        float filled = getHeight() * (float) this.progress / this.max + this.animatedOffset;
        this.barRect.set(0, getHeight() - Math.max(0, Math.min(getHeight(), filled)), getWidth(), getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.touching = true;
                this.downY = event.getY();
                this.downProgress = this.progress;
                return true;
            case MotionEvent.ACTION_MOVE:
                this.changing = true;
                // Moving up increases the value. For a height of 200 and max 255, a 50 px rise
                // adds 63.75, which truncates to 63. Math.max(1, ...) avoids a division by zero
                // before layout.
                setProgress(this.downProgress + (int) ((this.downY - event.getY()) * this.max / Math.max(1, getHeight())));
                onProgressChanged(this.progress);
                return true;
            default:
                // UP, CANCEL and any other action all land here; only DOWN and MOVE are handled
                // separately.
                post(new SwitchRunnable(13, this));
                return true;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The corner radius is a quarter of the width for both the track and the fill.
        float radius = getWidth() / 4f;
        this.paint.setColor(0x66ffffff);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, this.paint);
        updateBar();
        this.paint.setColor(Color.WHITE);
        canvas.drawRoundRect(this.barRect, radius, radius, this.paint);
    }
}

/*
 * Draws a circle that sways along the view's bottom and hops after a touch, while pet data paths
 * are set. onDraw computes every position from uptime and schedules the next frame until paused is
 * set by onPause or destroy. setPetDataPath shows or hides the view, updateSizeRatio scales the
 * circle and onTouchEvent records when the hop starts.
 */
package com.welrovan.live2dndk.pet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class PetsSurfaceView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public String[] petDataPath;
    public ArrayList spatialTargets;
    public boolean enableTouch = true;
    public boolean paused;
    public float sizeRatio = 1.0f;
    public float jumpStart;

    public PetsSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setColor(0xffffb74d);
    }

    public void setPetDataPath(String[] paths) {
        this.petDataPath = paths;
        setVisibility(paths == null || paths.length == 0 ? INVISIBLE : VISIBLE);
        invalidate();
    }

    public void updateSizeRatio() {
        float density = getResources().getDisplayMetrics().density;
        // Screen width in dp over 360, clamped to 0.5–1.5: 1080 px at density 3 gives 1.0; 1440 px
        // at density 2 gives 2.0, capped at 1.5.
        this.sizeRatio = Math.min(1.5f, Math.max(0.5f, getResources().getDisplayMetrics().widthPixels / (360f * density)));
        invalidate();
    }

    public void setEnableTouch(boolean enable) {
        this.enableTouch = enable;
    }

    public void setSpatialTargets(ArrayList targets) {
        this.spatialTargets = targets;
        invalidate();
    }

    public void onPause() {
        this.paused = true;
    }

    public void destroy() {
        this.paused = true;
        this.petDataPath = null;
        this.spatialTargets = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.enableTouch || this.petDataPath == null) {
            // Returning false leaves the touch to views below.
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Only a down restarts the hop; returning true keeps the rest of the gesture here.
            this.jumpStart = SystemClock.uptimeMillis();
            invalidate();
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (this.petDataPath == null || this.petDataPath.length == 0) {
            return;
        }
        float radius = 24 * getResources().getDisplayMetrics().density * this.sizeRatio;
        long now = SystemClock.uptimeMillis();
        // The swing is narrowed by the radius so the whole circle stays inside the width.
        float walk = (float) Math.sin(now / 2000.0) * (getWidth() / 2f - radius);
        // Hop fraction falls from 1 at the touch to 0 after 400 ms; at 200 ms it is 0.5, lifting
        // the circle by one radius.
        float jump = Math.max(0f, 1f - (now - this.jumpStart) / 400f);
        float y = getHeight() - radius - jump * radius * 2;
        canvas.drawCircle(getWidth() / 2f + walk, y, radius, this.paint);
        if (!this.paused) {
            postInvalidateOnAnimation();
        }
    }
}

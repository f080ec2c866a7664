/*
 * Per-frame update for a view flung after a drag: each frame moves the drag layer's animated view
 * from the stored bounds by the velocity over the milliseconds since the last frame, fades it as
 * the animation advances, and shrinks the velocity so the motion slows. bounds and velocity are
 * changed in place, so they carry state from one frame to the next.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import com.jallevia.launcher.DragLayer;
import com.jallevia.launcher.ThemeImageHolder;

public final class DragAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final DragLayer dragLayer;
    public final PointF velocity;
    public final Rect bounds;
    public final float scaleFactor;
    public final DecelerateInterpolator interpolator;
    public long startTime;
    public boolean started;

    public DragAnimationListener(DragLayer dragLayer, PointF pointF, Rect rect, long j) {
        this.interpolator = new DecelerateInterpolator(0.75f);
        this.dragLayer = dragLayer;
        this.velocity = pointF;
        this.bounds = rect;
        this.startTime = j;
        // The per-frame velocity decay depends on screen density: at density 2 it is 1 - 0.07 =
        // 0.93, at density 3 it is 0.895.
        this.scaleFactor = 1.0f - (0.035f * dragLayer.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        ThemeImageHolder themeImageHolder = (ThemeImageHolder) this.dragLayer.getAnimatedView();
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        long j = AnimationUtils.currentAnimationTimeMillis();
        Rect rect = this.bounds;
        // On the first frame only, bounds shift by half the size the view gains from its scale:
        // scale 1.2 on a 100 px wide view adds 0.2 * 100 * 0.5 = 10 px.
        if (!this.started) {
            this.started = true;
            float scaleX = (themeImageHolder.getScaleX() - 1.0f) * themeImageHolder.getMeasuredWidth() * 0.5f;
            float scaleY = (themeImageHolder.getScaleX() - 1.0f) * themeImageHolder.getMeasuredHeight() * 0.5f;
            rect.left = (int) ((rect.left + scaleX) - 0.0f);
            rect.top = (int) ((rect.top + scaleY) - 0.0f);
        }
        float f = rect.left;
        PointF pointF = this.velocity;
        int i = (int) CalendarMath.advance(pointF.x, j - this.startTime, 1000.0f, f);
        rect.left = i;
        rect.top = (int) CalendarMath.advance(pointF.y, j - this.startTime, 1000.0f, rect.top);
        themeImageHolder.setTranslationX(i);
        themeImageHolder.setTranslationY(rect.top);
        // Alpha is 1 minus a decelerating curve of the animated value.
        themeImageHolder.setAlpha(1.0f - this.interpolator.getInterpolation(floatValue));
        pointF.x *= this.scaleFactor;
        pointF.y *= this.scaleFactor;
        // The new time becomes the base, so the next frame only counts the time since this one.
        this.startTime = j;
    }
}

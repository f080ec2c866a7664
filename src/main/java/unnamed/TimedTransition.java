/*
 * Drives one view along a MotionPath over time. progress moves from 0 toward 1, or back toward 0
 * after reverse(), at a rate derived from millisecond durations. Construction registers the
 * transition in model.memory and takes a first step. Each update() measures the nanoseconds since
 * the previous call, advances and clamps progress, applies the optional interpolator and calls
 * motionPath.advance. At the end it tags the view, adds itself to model.finishedTransitions
 * (skipped going forward when persistent), and invalidates the MotionLayout while progress is
 * unfinished or advance returns true.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.ArrayList;

public final class TimedTransition {
    public final ValueCache tracker;
    public final AppListModel model;
    public final MotionPath motionPath;
    public final Interpolator interpolator;
    /**
     * Raw progress, clamped to the range 0 to 1; the interpolator is applied only to the value
     * passed to advance.
     */
    public float progress;
    public final int reverseDuration;
    /**
     * Progress per millisecond, equal to 1 / duration.
     */
    public float rate;
    public boolean reversing;
    public final int timestampTagId;
    public final int clearTagId;
    public long lastNanos;
    /**
     * Set by completionMode 3; it keeps a finished forward run out of finishedTransitions.
     */
    public boolean persistent;
    public final Rect bounds;

    public TimedTransition(AppListModel model, MotionPath motionPath, int durationMs,
                           int reverseDurationMs, int completionMode, Interpolator interpolator,
                           int timestampTagId, int clearTagId) {
        this.tracker = new ValueCache();
        this.reversing = false;
        this.bounds = new Rect();
        this.persistent = false;
        this.model = model;
        this.motionPath = motionPath;
        this.reverseDuration = reverseDurationMs;
        this.lastNanos = System.nanoTime();
        // model.memory is created lazily the first time any transition registers.
        if (model.memory == null) {
            model.memory = new ArrayList();
        }
        ((ArrayList) model.memory).add(this);
        this.interpolator = interpolator;
        this.timestampTagId = timestampTagId;
        this.clearTagId = clearTagId;
        if (completionMode == 3) {
            this.persistent = true;
        }
        // durationMs 250 gives 0.004 per ms. Zero gives Float.MAX_VALUE, so any elapsed time
        // drives progress straight to the clamp.
        float rate = durationMs == 0 ? Float.MAX_VALUE : (1.0f / durationMs);
        this.rate = rate;
        // The first step runs immediately, using the small time elapsed since lastNanos was set
        // above.
        this.update();
    }

    public final void update() {
        boolean reversing = this.reversing;
        AppListModel model = this.model;
        int clearTagId = this.clearTagId;
        int timestampTagId = this.timestampTagId;
        TimeInterpolator interpolator = this.interpolator;
        MotionPath motionPath = this.motionPath;
        if (reversing) {
            long nanoTime = System.nanoTime();
            long delta = nanoTime - this.lastNanos;
            this.lastNanos = nanoTime;
            // delta * 1e-6 converts nanoseconds to milliseconds; 16,000,000 ns at a rate of 0.004
            // moves progress by 0.064.
            float amount = (float) (delta * 1.0E-6) * this.rate;
            this.progress -= amount;
            if (this.progress < 0.0f) {
                this.progress = 0.0f;
            }
            float raw = this.progress;
            float pos = raw;
            if (interpolator != null) {
                pos = interpolator.getInterpolation(raw);
            }
            View motionBase = motionPath.view;
            boolean stable = motionPath.advance(pos, nanoTime, this.tracker, motionBase);

            if (this.progress <= 0.0f) {
                // A tag id of -1 means that tag is skipped.
                if (timestampTagId != -1) {
                    motionPath.view.setTag(timestampTagId, Long.valueOf(System.nanoTime()));
                }
                if (clearTagId != -1) {
                    motionPath.view.setTag(clearTagId, null);
                }
                ((ArrayList) model.finishedTransitions).add(this);
            }
            boolean reset = false;
            if (this.progress > 0.0f) {
                reset = true;
            }
            // Invalidation continues while progress is above 0 or advance returned true.
            if (reset || stable) {
                MotionLayout layout = (MotionLayout) model.layout;
                layout.invalidate();
            }
        } else {
            long sysTime = System.nanoTime();
            long delta = sysTime - this.lastNanos;
            this.lastNanos = sysTime;
            float raw = this.progress;
            float amount = (float) (delta * 1.0E-6) * this.rate;
            this.progress = amount + raw;
            if (this.progress >= 1.0f) {
                this.progress = 1.0f;
            }
            float pos = this.progress;
            float f = pos;
            if (interpolator != null) {
                f = interpolator.getInterpolation(pos);
            }
            View motionBase = motionPath.view;
            boolean stable = motionPath.advance(f, sysTime, tracker, motionBase);
            if (this.progress >= 1.0f) {
                if (timestampTagId != -1) {
                    motionPath.view.setTag(timestampTagId, Long.valueOf(System.nanoTime()));
                }
                if (clearTagId != -1) {
                    motionPath.view.setTag(clearTagId, null);
                }
                // A persistent transition stays active at progress 1, so a later reverse() can
                // still run it back.
                if (!this.persistent) {
                    ((ArrayList) model.finishedTransitions).add(this);
                }
            }
            boolean reset = false;
            if (this.progress < 1.0f) {
                reset = true;
            }
            // Invalidation continues while progress is below 1 or advance returned true.
            if (reset || stable) {
                MotionLayout layout = (MotionLayout) model.layout;
                layout.invalidate();
                return;
            }
        }
    }

    /**
     * Reverses from the current progress rather than restarting. reverseDuration -1 keeps the
     * forward rate, 0 gives Float.MAX_VALUE, and 200 gives 0.005 per ms.
     */
    public final void reverse() {
        this.reversing = true;
        int count = this.reverseDuration;
        if (count != -1) {
            float rate = count == 0 ? Float.MAX_VALUE : (1.0f / count);
            this.rate = rate;
        }
        MotionLayout layout = (MotionLayout) model.layout;
        layout.invalidate();
        // lastNanos is reset so time that passed before the reversal is not counted in the first
        // reverse step.
        this.lastNanos = System.nanoTime();
    }
}

package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.animation.DecelerateInterpolator;

/**
 * A drawable that animates towards one of its states (targetIndex) over duration ms, one frame
 * about every 16 ms; subclasses draw the state for the progress they are given.
 */
public abstract class AnimatedProgressDrawable extends Drawable {
    public final Runnable updater = new TaskRunner(23, this);
    public TimeInterpolator interpolator = new DecelerateInterpolator();
    public long startTime;
    public long duration = 300L;
    public int targetIndex;
    public boolean running;

    public abstract void applyProgress(float progress, int targetIndex);

    public void animateTo(int targetIndex) {
        unscheduleSelf(this.updater);
        this.targetIndex = targetIndex;
        this.startTime = SystemClock.uptimeMillis();
        this.running = true;
        scheduleSelf(this.updater, this.startTime);
    }
}

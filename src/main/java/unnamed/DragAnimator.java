/*
 * Drives a frame-by-frame animation on a DragSortListView. Each run computes the elapsed time as a
 * fraction of the duration, eases it and reports it through onProgress, then posts itself on the
 * list view again. Once the fraction reaches 1, it reports 1, calls onFinish and stops posting.
 * Setting cancelled ends the loop at the next run.
 */
package unnamed;

import android.os.SystemClock;

import com.jallevia.sidebar.dslv.DragSortListView;

public abstract class DragAnimator implements Runnable {
    public final DragSortListView listView;
    public final float duration;
    public final float easeFactor = 2.0f;
    public final float easeOutScale = 2.0f;
    public final float easeOutOffset = -0.5f;
    public final float easeInFactor = 2.0f;
    public long startTime;
    public boolean cancelled;

    public DragAnimator(DragSortListView dragSortListView, int i) {
        this.listView = dragSortListView;
        this.duration = (float) i;
    }

    public abstract void onFinish();

    public abstract void onProgress(float f);

    @Override // java.lang.Runnable
    public final void run() {
        if (this.cancelled) {
            return;
        }
        // Fraction of the duration elapsed since startTime. For example, 60 ms into a 300 ms run
        // gives 0.2, which eases to 2*0.2*0.2 = 0.08.
        float uptimeMillis = (SystemClock.uptimeMillis() - this.startTime) / this.duration;
        if (uptimeMillis >= 1.0f) {
            onProgress(1.0f);
            onFinish();
            return;
        }
        float f = 0.0f;
        if (uptimeMillis < 0.5f) {
            f = this.easeInFactor * uptimeMillis * uptimeMillis;
        } else if (uptimeMillis < 0.5f) {
            f = (this.easeOutScale * uptimeMillis) + this.easeOutOffset;
        } else {
            float f2 = uptimeMillis - 1.0f;
            float f3 = this.easeFactor;
            f = Bezier.interpolate(f3, f2, f2, 1.0f);
        }
        onProgress(f);
        this.listView.post(this);
    }
}

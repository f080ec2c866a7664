// Stand-in for AndroidX RecyclerView's ItemTouchHelper drag auto-scroll state (androidx.recyclerview:recyclerview).
package unnamed;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

public final class AutoScrollTask {
    public final RecyclerView recyclerView;
    public final Callback touchCallback;
    public androidx.recyclerview.widget.o holder;
    public Runnable scrollRunnable;
    public Rect tmpRect;
    public long dragScrollStartTime = Long.MIN_VALUE;
    public float baseX;
    public float baseY;
    public float velocityX;
    public float velocityY;

    public AutoScrollTask(RecyclerView recyclerView, Callback touchCallback) {
        this.recyclerView = recyclerView;
        this.touchCallback = touchCallback;
    }

    public static class Callback {
        public int computeScroll(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, long msSinceStart) {
            // The cap is fixed at 20dp per frame, which ItemTouchHelper reads from a dimension
            // resource.
            int maxScroll = (int) (20 * recyclerView.getResources().getDisplayMetrics().density);
            int direction = (int) Math.signum(viewSizeOutOfBounds);
            float outOfBoundsRatio = Math.min(1.0F, Math.abs(viewSizeOutOfBounds) / (float) viewSize);
            float ease = outOfBoundsRatio - 1.0F;
            int cappedScroll = (int) (direction * maxScroll * (ease * ease * ease * ease * ease + 1.0F));
            float timeRatio = msSinceStart > 2000 ? 1.0F : msSinceStart / 2000.0F;
            int value = (int) (cappedScroll * timeRatio * timeRatio * timeRatio * timeRatio * timeRatio);
            return value == 0 ? (viewSizeOutOfBounds > 0 ? 1 : -1) : value;
        }
    }

    public void applyScroll(androidx.recyclerview.widget.o holder) {
        if (this.recyclerView.isLayoutRequested()) {
            return;
        }
        this.recyclerView.invalidate();
    }
}

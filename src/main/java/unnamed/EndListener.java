package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.jallevia.launcher.PagedView;

/**
 * End of the slide that closes the gap of a removed page: the visible page range is measured
 * again for the new layout.
 */
public final class EndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final DispatchRunnable task;

    public EndListener(int kind, DispatchRunnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ((PagedView) this.task.second).updateVisiblePageRange();
    }
}

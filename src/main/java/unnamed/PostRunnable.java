package unnamed;

import android.graphics.Point;

import com.jallevia.launcher.Launcher;

import java.util.List;

/**
 * Hands a result computed elsewhere to the thread it is posted to, chosen by kind: kind 2 gives a
 * list diff to its ListDiffer if no newer diff was started, kind 5 gives a measured size to a
 * PointListener, and kind 12 tells the launcher that package changes may have changed its
 * widget providers.
 */
public final class PostRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public PostRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                AppListTask task = (AppListTask) this.target;
                ListDiffer differ = (ListDiffer) task.host;
                if (differ.maxScheduledGeneration == task.action) {
                    differ.latchList((List) task.extra, (DiffResult) this.payload);
                }
                return;
            }
            case 5:
                ((PointListener) this.target).accept((Point) this.payload);
                return;
            default: {
                Launcher callbacks = (Launcher) this.payload;
                if (callbacks != null) {
                    callbacks.refreshWidgets();
                }
            }
        }
    }
}

/*
 * Runs a submitted action on the next draw of an activity's decor view, then stops listening for
 * draws. attachTo registers this object as an OnDrawListener, execute stores the action and forces
 * a redraw, and onDraw runs it. Once the activity's fully-drawn reporter is ready, or ten seconds
 * after construction with nothing pending, onDraw posts run, which removes the listener.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import kotlin.jvm.internal.Intrinsics;

public final class FullyDrawnExecutor implements ExecutorCompat, ViewTreeObserver.OnDrawListener, Runnable {
    public Runnable pendingAction;
    /**
     * True while this is registered as a draw listener: attachTo sets it and the detaching
     * branches of onDraw clear it, so attachTo adds the listener at most once per cycle.
     */
    public boolean drawn;
    public final ComponentActivity activity;
    public final long deadline;

    public FullyDrawnExecutor(ComponentActivity activity) {
        this.activity = activity;
        this.deadline = SystemClock.uptimeMillis() + 10000L;
    }

    public final void attachTo(View decorView) {
        if (!this.drawn) {
            this.drawn = true;
            decorView.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable run) {
        // getClass() throws NullPointerException for a null action before anything is stored.
        run.getClass();
        this.pendingAction = run;
        Window window = this.activity.getWindow();
        View decorView = window.getDecorView();
        decorView.getClass();
        // When registered, a redraw makes onDraw fire: invalidate is used on the main looper and
        // postInvalidate from any other thread.
        if (this.drawn) {
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            // When not registered, a ReloadTask built with this object is posted for the next
            // animation frame.
            decorView.postOnAnimation(new ReloadTask(9, this));
        }
    }

    @Override
    public final void onDraw() {
        Runnable pending = this.pendingAction;
        if (pending != null) {
            pending.run();
            this.pendingAction = null;
            GatedList reporter = this.activity.getFullyDrawnReporter();
            boolean main = false;
            synchronized (reporter.lock) {
                main = reporter.ready;
            }
            if (main) {
                this.drawn = false;
                Window window = this.activity.getWindow();
                View decorView = window.getDecorView();
                // Removal is posted rather than done here because ViewTreeObserver does not allow
                // an OnDrawListener to be removed while onDraw is being dispatched.
                decorView.post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.deadline) {
            this.drawn = false;
            Window window = this.activity.getWindow();
            View decorView = window.getDecorView();
            decorView.post(this);
        }
    }

    @Override
    public final void run() {
        Window window = this.activity.getWindow();
        View decorView = window.getDecorView();
        ViewTreeObserver observer = decorView.getViewTreeObserver();
        observer.removeOnDrawListener(this);
    }
}

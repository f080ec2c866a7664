// Stand-in for Material's BottomSheetBehavior.StateSettlingTracker (com.google.android.material:material).
package unnamed;

import android.view.View;

public final class BottomSheetTask {
    public final Object sheet;
    public final View view;
    public Runnable settleRunnable;
    public boolean pending;
    public int state;

    public BottomSheetTask(Object sheet, View view) {
        this.sheet = sheet;
        this.view = view;
    }

    /**
     * Nothing is posted while settleRunnable is null, while Material's tracker builds its own
     * runnable.
     */
    public void continueSettlingToState(int state) {
        this.state = state;
        if (!this.pending && this.settleRunnable != null) {
            this.view.postOnAnimation(this.settleRunnable);
            this.pending = true;
        }
    }
}

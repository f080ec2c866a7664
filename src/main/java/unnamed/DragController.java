package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.jallevia.launcher.Launcher;

import java.util.ArrayList;

/**
 * Keeps the state of a drag on the launcher: whether one runs, the drops still waiting to finish,
 * and the views that accept drops. While a drag runs it takes every touch of the drag layer.
 */
public final class DragController {
    public final Launcher launcher;
    public boolean isDragging;
    public final ArrayList pendingDrags = new ArrayList();
    public final ArrayList<LauncherItemView> dropTargets = new ArrayList<>();
    public final int[] location = new int[2];

    public DragController(Launcher launcher) {
        this.launcher = launcher;
    }

    public final boolean isDragging() {
        return this.isDragging;
    }

    public final void cancelDrag() {
        this.isDragging = false;
        this.pendingDrags.clear();
    }

    public final void refreshDrag() {
        this.launcher.dragLayer.invalidate();
    }

    public final void addDropTarget(LauncherItemView target) {
        if (!this.dropTargets.contains(target)) {
            this.dropTargets.add(target);
        }
    }

    public final void removeDropTarget(LauncherItemView target) {
        this.dropTargets.remove(target);
    }

    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return this.isDragging;
    }

    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (this.isDragging && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            cancelDrag();
            return true;
        }
        return this.isDragging;
    }

    public final boolean dispatchUnhandledMove(View focused, int direction) {
        return false;
    }

    // The event's screen point is tested against the view's bounds on screen.
    public final boolean isPointInside(View view, MotionEvent event) {
        view.getLocationOnScreen(this.location);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= this.location[0] && x < this.location[0] + view.getWidth() && y >= this.location[1] && y < this.location[1] + view.getHeight();
    }
}

package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.jallevia.launcher.Launcher;

import java.util.ArrayList;

/**
 * Keeps the state of a drag on the launcher: whether one runs, the drops still waiting to finish,
 * and the views that accept drops. While a drag runs it takes every touch of the drag layer: a
 * move tells the drop target under the finger, a release drops the item there (the last added
 * target that holds the point wins) and tells the source whether the drop was taken.
 */
public final class DragController {
    public final Launcher launcher;
    public boolean isDragging;
    public final ArrayList pendingDrags = new ArrayList();
    public final ArrayList<LauncherItemView> dropTargets = new ArrayList<>();
    public final ArrayList<DragStateListener> listeners = new ArrayList<>();
    public final int[] location = new int[2];
    public final Rect hitRect = new Rect();
    public ItemContainer dragObject;
    public ViewCallback dragSource;
    public LauncherItemView lastDropTarget;

    public DragController(Launcher launcher) {
        this.launcher = launcher;
    }

    public final boolean isDragging() {
        return this.isDragging;
    }

    public final void startDrag(View view, Object info, ViewCallback source) {
        ItemContainer item = new ItemContainer();
        this.location[0] = view.getWidth() / 2;
        this.location[1] = view.getHeight() / 2;
        this.launcher.dragLayer.getDescendantCoordRelativeToSelf(view, this.location);
        item.x = this.location[0];
        item.y = this.location[1];
        item.dragInfo = info;
        item.owner = source;
        this.dragObject = item;
        this.dragSource = source;
        this.lastDropTarget = null;
        this.isDragging = true;
        for (DragStateListener listener : new ArrayList<>(this.listeners)) {
            listener.onDragStart(source, info);
        }
    }

    public final void cancelDrag() {
        if (this.isDragging && this.dragObject != null) {
            if (this.lastDropTarget != null) {
                this.lastDropTarget.onDragExit(this.dragObject);
            }
            this.dragSource.onDropCompleted(null, this.dragObject, false, false);
            endDrag();
        }
        this.isDragging = false;
        this.pendingDrags.clear();
    }

    public final void endDrag() {
        this.isDragging = false;
        this.dragObject = null;
        this.lastDropTarget = null;
        for (DragStateListener listener : new ArrayList<>(this.listeners)) {
            listener.onDragEnd();
        }
    }

    public final void refreshDrag() {
        this.launcher.dragLayer.invalidate();
    }

    public final void addDragListener(DragStateListener listener) {
        this.listeners.add(listener);
    }

    public final void addDropTarget(LauncherItemView target) {
        if (!this.dropTargets.contains(target)) {
            this.dropTargets.add(target);
        }
    }

    public final void removeDropTarget(LauncherItemView target) {
        this.dropTargets.remove(target);
    }

    public final LauncherItemView findDropTarget(int x, int y) {
        for (int i = this.dropTargets.size() - 1; i >= 0; i--) {
            LauncherItemView target = this.dropTargets.get(i);
            if (!target.isDropEnabled() || (target instanceof View && !((View) target).isShown())) {
                continue;
            }
            target.getHitRectRelativeToDragLayer(this.hitRect);
            if (this.hitRect.contains(x, y)) {
                return target;
            }
        }
        return null;
    }

    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return this.isDragging;
    }

    public final boolean onTouchEvent(MotionEvent event) {
        ItemContainer item = this.dragObject;
        if (!this.isDragging || item == null) {
            return this.isDragging;
        }
        item.x = (int) event.getX();
        item.y = (int) event.getY();
        LauncherItemView target = findDropTarget(item.x, item.y);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (target != this.lastDropTarget) {
                    if (this.lastDropTarget != null) {
                        this.lastDropTarget.onDragExit(item);
                    }
                    if (target != null) {
                        target.onDragEnter(item);
                    }
                    this.lastDropTarget = target;
                } else if (target != null) {
                    target.onDragOver(item);
                }
                break;
            case MotionEvent.ACTION_UP:
                boolean accepted = false;
                item.dragComplete = true;
                if (target != null) {
                    target.onDragExit(item);
                    if (target.acceptDrop(item)) {
                        target.onDrop(item);
                        accepted = true;
                    }
                }
                this.dragSource.onDropCompleted(target instanceof View ? (View) target : null, item, false, accepted);
                endDrag();
                break;
            case MotionEvent.ACTION_CANCEL:
                cancelDrag();
                break;
        }
        return true;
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

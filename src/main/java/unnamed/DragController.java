/*
 * startDrag builds the drag object, draws the view into a bitmap picture added to the drag layer,
 * and tells the listeners. The drag layer then forwards its touches to onInterceptTouchEvent and
 * onTouchEvent, which move the picture and talk to the drop targets until an up or cancel ends the
 * drag. endDrag and cancelDrag reset the shared state and tell the listeners the drag is over. The
 * location array is scratch space shared by startDrag, onTouchEvent and isPointInside.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.jallevia.launcher.DragLayer;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.ThemeImageHolder;

import java.util.ArrayList;

/**
 * Keeps the state of a drag on the launcher: whether one runs, the drops still waiting to finish,
 * and the views that accept drops. While a drag runs it takes every touch of the drag layer: the
 * picture of the dragged view follows the finger, a move tells the drop target under the finger
 * (the point in the target's own coordinates), a release drops the item there (the last added
 * target that holds the point wins) and tells the source whether the drop was taken.
 */
public final class DragController {
    public final Launcher launcher;
    /**
     * Set only by startDrag and cleared by endDrag and cancelDrag.
     */
    public boolean isDragging;
    public final ArrayList pendingDrags = new ArrayList();
    public final ArrayList<LauncherItemView> dropTargets = new ArrayList<>();
    public final ArrayList<DragStateListener> listeners = new ArrayList<>();
    /**
     * Reused by several methods as scratch, so it carries no meaning between calls.
     */
    public final int[] location = new int[2];
    public final Rect hitRect = new Rect();
    public ItemContainer dragObject;
    public ViewCallback dragSource;
    /**
     * The target under the finger at the previous move, used to pair each enter with an exit.
     */
    public LauncherItemView lastDropTarget;

    public DragController(Launcher launcher) {
        this.launcher = launcher;
    }

    public final boolean isDragging() {
        return this.isDragging;
    }

    public final void startDrag(View view, Object info, ViewCallback source) {
        ItemContainer item = new ItemContainer();
        // Starts at the view's own center, which the next call turns into drag layer coordinates.
        // For example, an unscaled 120x80 view at (300, 500) in the layer gives (360, 540).
        this.location[0] = view.getWidth() / 2;
        this.location[1] = view.getHeight() / 2;
        this.launcher.dragLayer.getDescendantCoordRelativeToSelf(view, this.location);
        item.x = this.location[0];
        item.y = this.location[1];
        item.xOffset = view.getWidth() / 2;
        item.yOffset = view.getHeight() / 2;
        // Bitmap.createBitmap throws for a zero width or height, so a view that is not yet laid
        // out still gets a 1x1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        item.dragView = new ThemeImageHolder(this.launcher, bitmap, item.xOffset, item.yOffset);
        DragLayer.LayoutParams lp = new DragLayer.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
        lp.customPosition = true;
        this.launcher.dragLayer.addView(item.dragView, lp);
        moveDragView(item, item.x, item.y);
        item.dragInfo = info;
        item.owner = source;
        this.dragObject = item;
        this.dragSource = source;
        this.lastDropTarget = null;
        this.isDragging = true;
        // Stops the drag layer's ancestors from taking over the touch stream, for example to
        // scroll, while the drag runs.
        this.launcher.dragLayer.getParent().requestDisallowInterceptTouchEvent(true);
        // The loop runs over a copy, so a listener that changes the list during its callback does
        // not break the iteration.
        for (DragStateListener listener : new ArrayList<>(this.listeners)) {
            listener.onDragStart(source, info);
        }
    }

    /**
     * Places the picture's registration point under (x, y). With registration (60, 40) and a point
     * of (360, 540), the translation is (300, 500).
     */
    public final void moveDragView(ItemContainer item, int x, int y) {
        item.dragView.setTranslationX(x - item.dragView.registrationX);
        item.dragView.setTranslationY(y - item.dragView.registrationY);
    }

    /**
     * The current target gets its exit, and the source is told the drop was not accepted. The
     * pending list is cleared even when no drag runs.
     */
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
        // A drag view that the drag layer currently holds as its animated view is not removed
        // here.
        if (this.dragObject != null && this.dragObject.dragView != this.launcher.dragLayer.getAnimatedView()) {
            this.launcher.dragLayer.removeView(this.dragObject.dragView);
        }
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

    /**
     * Duplicates are ignored, so each target is asked at most once per lookup.
     */
    public final void addDropTarget(LauncherItemView target) {
        if (!this.dropTargets.contains(target)) {
            this.dropTargets.add(target);
        }
    }

    public final void removeDropTarget(LauncherItemView target) {
        this.dropTargets.remove(target);
    }

    /**
     * (x, y) is in drag layer coordinates. Targets with drops disabled, or views that are not
     * shown, are skipped before their hit rect is tested.
     */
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

    /**
     * While a drag runs, every touch is taken from the drag layer's children.
     */
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return this.isDragging;
    }

    public final boolean onTouchEvent(MotionEvent event) {
        ItemContainer item = this.dragObject;
        // Without a drag object, the result only reports whether a drag is flagged.
        if (!this.isDragging || item == null) {
            return this.isDragging;
        }
        // The picture and the target lookup use the raw drag layer point, while item x and y are
        // rewritten in the target's coordinates below.
        moveDragView(item, (int) event.getX(), (int) event.getY());
        LauncherItemView target = findDropTarget((int) event.getX(), (int) event.getY());
        item.x = (int) event.getX();
        item.y = (int) event.getY();
        if (target instanceof View) {
            // The origin is reset to (0, 0), so the call returns the target's own origin in the
            // layer together with its scale. A point of (400, 600) over a target at (100, 200)
            // with scale 2 becomes (150, 200).
            this.location[0] = 0;
            this.location[1] = 0;
            float scale = this.launcher.dragLayer.getDescendantCoordRelativeToSelf((View) target, this.location);
            item.x = (int) ((item.x - this.location[0]) / scale);
            item.y = (int) ((item.y - this.location[1]) / scale);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // A change of target sends exit to the old one and enter to the new one; staying
                // on the same target sends over.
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
                // dragComplete is set before acceptDrop, and the exit comes before the drop, so
                // the target leaves its hover state first.
                item.dragComplete = true;
                if (target != null) {
                    target.onDragExit(item);
                    if (target.acceptDrop(item)) {
                        target.onDrop(item);
                        accepted = true;
                    }
                }
                // The source is told before endDrag clears the drag object and tells the
                // listeners.
                this.dragSource.onDropCompleted(target instanceof View ? (View) target : null, item, false, accepted);
                endDrag();
                break;
            case MotionEvent.ACTION_CANCEL:
                cancelDrag();
                break;
        }
        // Every event is consumed while a drag with an object runs, whatever its action.
        return true;
    }

    public final boolean dispatchUnhandledMove(View focused, int direction) {
        return false;
    }

    // The event's screen point is tested against the view's bounds on screen.
    public final boolean isPointInside(View view, MotionEvent event) {
        // The right and bottom edges count as outside the view.
        view.getLocationOnScreen(this.location);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= this.location[0] && x < this.location[0] + view.getWidth() && y >= this.location[1] && y < this.location[1] + view.getHeight();
    }
}

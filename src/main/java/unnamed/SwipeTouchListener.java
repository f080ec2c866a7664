/*
 * Feeds RecyclerView touch events into an ItemDragHelper to drive item drag and swipe.
 * onInterceptTouchEvent watches every gesture, records the start point on a down event and claims
 * the gesture once the helper has selected an item. From then on onTouchEvent2 moves that item,
 * keeps scrolling going and hands the gesture to another pointer when the active one lifts. Both
 * methods pass each event to the helper's gesture detector first, and an up or cancel ends the
 * selection.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;

public final class SwipeTouchListener implements ItemTouchInterceptor {
    public final ItemDragHelper owner;

    public SwipeTouchListener(ItemDragHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onTouchEvent2(MotionEvent event) {
        ItemDragHelper helper = this.owner;
        ScrollTask scrollTask = helper.scrollRunnable;
        ((GestureDetector) helper.gestureHolder.detector).onTouchEvent(event);
        VelocityTracker tracker = helper.velocityTracker;
        if (tracker != null) {
            tracker.addMovement(event);
        }
        // -1 means there is no active pointer, so the rest of the event is ignored until a down
        // event sets one.
        if (helper.activePointerId != -1) {
            int actionMasked = event.getActionMasked();
            int pointerIndex = event.findPointerIndex(helper.activePointerId);
            if (pointerIndex >= 0) {
                helper.checkSelectForSwipe(actionMasked, pointerIndex, event);
            }
            androidx.recyclerview.widget.o selected = helper.selected;
            if (selected != null) {
                if (actionMasked != MotionEvent.ACTION_UP) {
                    if (actionMasked == MotionEvent.ACTION_MOVE) {
                        if (pointerIndex >= 0) {
                            helper.updateDxDy(helper.selectedFlags, pointerIndex, event);
                            helper.moveIfNecessary(selected);
                            helper.recyclerView.removeCallbacks(scrollTask);
                            // Any pending scroll callback is removed and the scroll task runs
                            // right away, so at most one copy stays queued.
                            scrollTask.run();
                            helper.recyclerView.invalidate();
                        }
                        return;
                    }
                    // Actions other than up, move, cancel and pointer-up leave the drag unchanged.
                    if (actionMasked != MotionEvent.ACTION_CANCEL) {
                        if (actionMasked != MotionEvent.ACTION_POINTER_UP) {
                            return;
                        }
                        // a secondary pointer went up: continue with the other one
                        int actionIndex = event.getActionIndex();
                        // The drag switches only when the lifted pointer was the active one: with
                        // pointers at indexes 0 and 1, lifting index 0 continues with the pointer
                        // at index 1, and lifting index 1 continues with index 0.
                        if (event.getPointerId(actionIndex) == helper.activePointerId) {
                            helper.activePointerId = event.getPointerId(actionIndex == 0 ? 1 : 0);
                            helper.updateDxDy(helper.selectedFlags, actionIndex, event);
                        }
                        return;
                    }
                    VelocityTracker cancelTracker = helper.velocityTracker;
                    if (cancelTracker != null) {
                        cancelTracker.clear();
                    }
                }
                // Up and cancel both end the drag; only cancel clears the velocity tracker first.
                helper.select(null, 0);
                helper.activePointerId = -1;
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        ItemDragHelper helper = this.owner;
        ((GestureDetector) helper.gestureHolder.detector).onTouchEvent(event);
        int actionMasked = event.getActionMasked();
        RecoverAnimation animation = null;
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            helper.activePointerId = event.getPointerId(0);
            helper.initialTouchX = event.getX();
            helper.initialTouchY = event.getY();
            VelocityTracker tracker = helper.velocityTracker;
            if (tracker != null) {
                tracker.recycle();
            }
            // Each down event starts with a fresh velocity tracker, recycling the old one.
            helper.velocityTracker = VelocityTracker.obtain();
            if (helper.selected == null) {
                ArrayList animations = helper.recoverAnimations;
                if (!animations.isEmpty()) {
                    View view = helper.findChildView(event);
                    // Searches from the newest recover animation back, so the latest one for the
                    // touched view is used.
                    for (int i = animations.size() - 1; i >= 0; i--) {
                        RecoverAnimation candidate = (RecoverAnimation) animations.get(i);
                        if (candidate.viewHolder.a == view) {
                            animation = candidate;
                            break;
                        }
                    }
                }
                if (animation != null) {
                    androidx.recyclerview.widget.o holder = animation.viewHolder;
                    // Subtracting the animation's current offset lets the drag resume from where
                    // the item is shown.
                    helper.initialTouchX -= animation.translateX;
                    helper.initialTouchY -= animation.translateY;
                    helper.endRecoverAnimation(holder, true);
                    // If the view was waiting for cleanup, the callback clears it before the item
                    // is selected again with the animation's action state.
                    if (helper.pendingCleanup.remove(holder.a)) {
                        helper.callback.clearView(helper.recyclerView, holder);
                    }
                    helper.select(holder, animation.actionState);
                    helper.updateDxDy(helper.selectedFlags, 0, event);
                }
            }
        } else if (actionMasked != MotionEvent.ACTION_CANCEL && actionMasked != MotionEvent.ACTION_UP) {
            int pointerId = helper.activePointerId;
            if (pointerId != -1) {
                int pointerIndex = event.findPointerIndex(pointerId);
                if (pointerIndex >= 0) {
                    helper.checkSelectForSwipe(actionMasked, pointerIndex, event);
                }
            }
        } else {
            helper.activePointerId = -1;
            helper.select(null, 0);
        }
        VelocityTracker tracker = helper.velocityTracker;
        if (tracker != null) {
            tracker.addMovement(event);
        }
        // Returns true only while an item is selected, which is how the gesture is claimed for
        // onTouchEvent2.
        return helper.selected != null;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean bl) {
        // A request to stop intercepting drops any current selection; a false request is ignored.
        if (!bl) return;
        this.owner.select(null, 0);
    }
}

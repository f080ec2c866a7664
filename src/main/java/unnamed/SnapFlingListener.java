/*
 * Snaps a RecyclerView to an item. Attaching registers this object as the view's fling listener,
 * adds a scroll listener, and snaps once right away. On a fast enough fling it asks the subclass
 * for a target position and starts a snap scroller toward it. Subclasses choose the snap view, the
 * target position and the remaining distance, which snapToTargetView uses to scroll the rest of
 * the way.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SnapFlingListener extends FlingHandler {
   public RecyclerView recyclerView;
   public final ScrollIdleListener scrollListener = new ScrollIdleListener(this);

   @Override
   public boolean onFling(int velocityX, int velocityY) {
      // Without a layout manager or an adapter the fling is declined.
      androidx.recyclerview.widget.k layoutManager = this.recyclerView.getLayoutManager();
      if (layoutManager != null && this.recyclerView.getAdapter() != null) {
         int minVelocity = this.recyclerView.getMinFlingVelocity();
         // Either axis alone can qualify, by absolute value; e.g. with a minimum of 50, velocities
         // (0, -60) qualify.
         if (Math.abs(velocityY) > minVelocity || Math.abs(velocityX) > minVelocity) {
            // Only layout managers implementing ScrollVectorSource are handled; returning false
            // lets the RecyclerView run its normal fling.
            if (layoutManager instanceof ScrollVectorSource) {
               TargetedScroller scroller = this.createSnapScroller(layoutManager);
               if (scroller != null) {
                  int target = this.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                  // -1 means there is no target, so the fling is declined.
                  if (target != -1) {
                     scroller.targetPosition = target;
                     layoutManager.J0(scroller);
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }

   /**
    * Attaching to the same view again does nothing; passing null detaches from the current view.
    */
   public void attachToRecyclerView(RecyclerView recyclerView) {
      RecyclerView current = this.recyclerView;
      if (current != recyclerView) {
         ScrollIdleListener listener = this.scrollListener;
         // The old view has its scroll listener taken off through m0, and its fling listener
         // cleared, before the switch.
         if (current != null) {
            current.m0(listener);
            this.recyclerView.setOnFlingListener(null);
         }

         this.recyclerView = recyclerView;
         if (recyclerView != null) {
            // Another fling listener already set on the view is not overwritten;
            // ApiLevel26Helper.fail is called instead.
            if (recyclerView.getOnFlingListener() == null) {
               this.recyclerView.m(listener);
               this.recyclerView.setOnFlingListener(this);
               new Scroller(
                  this.recyclerView.getContext(), new DecelerateInterpolator()
               );
               // Aligns the current layout to the snap view right away.
               this.snapToTargetView();
            } else {
               ApiLevel26Helper.fail("An instance of OnFlingListener already set.");
            }
         }
      }
   }

   public TargetedScroller createSnapScroller(androidx.recyclerview.widget.k layoutManager) {
      return this.createScroller(layoutManager);
   }

   /**
    * Returns null for layout managers without ScrollVectorSource, which onFling treats as no snap.
    */
   public androidx.recyclerview.widget.d createScroller(androidx.recyclerview.widget.k layoutManager) {
      return layoutManager instanceof ScrollVectorSource
         ? new SnapScroller(this, this.recyclerView.getContext())
         : null;
   }

   /**
    * Returns the remaining {dx, dy} needed to bring the view to its snap spot; snapToTargetView
    * reads both entries.
    */
   public abstract int[] calculateDistanceToFinalSnap(androidx.recyclerview.widget.k layoutManager, View view);

   public abstract View findSnapView(androidx.recyclerview.widget.k layoutManager);

   public abstract int findTargetSnapPosition(androidx.recyclerview.widget.k layoutManager, int velocityX, int velocityY);

   /**
    * Does nothing when detached, when there is no layout manager or snap view, or when both
    * distances are zero.
    */
   public final void snapToTargetView() {
      RecyclerView recyclerView = this.recyclerView;
      if (recyclerView != null) {
         androidx.recyclerview.widget.k layoutManager = recyclerView.getLayoutManager();
         if (layoutManager != null) {
            View snapView = this.findSnapView(layoutManager);
            if (snapView != null) {
               int[] distance = this.calculateDistanceToFinalSnap(layoutManager, snapView);
               int dx = distance[0];
               int dy = distance[1];
               if (dx != 0 || dy != 0) {
                  this.recyclerView.t0(dx, dy, false);
               }
            }
         }
      }
   }
}

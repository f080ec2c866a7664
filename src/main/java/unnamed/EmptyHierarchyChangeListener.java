/*
 * Hierarchy change listener whose add and remove callbacks do nothing, so installing it ignores
 * child changes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class EmptyHierarchyChangeListener implements ViewGroup.OnHierarchyChangeListener {
   @Override
   public final void onChildViewAdded(View parent, View child) {
   }

   @Override
   public final void onChildViewRemoved(View parent, View child) {
   }
}

/*
 * Diff callback for WidgetDiffItem lists: items match by equals, and contents match when both
 * entries have equal widget type and equal widget name under ColorUtils.areEqual.
 */
package unnamed;

import com.welrovan.theme.widget.model.WidgetEntry;

public final class WidgetDiffCallback extends CoroutineLauncher {
   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      WidgetDiffItem oldDiffItem = (WidgetDiffItem)oldItem;
      WidgetDiffItem newDiffItem = (WidgetDiffItem)newItem;
      boolean same;
      // Casting null succeeds, but instanceof then fails, so a null item on either side makes the
      // contents differ.
      if(oldDiffItem instanceof WidgetDiffItem && newDiffItem instanceof WidgetDiffItem) {
         WidgetEntry entry = oldDiffItem.entry;
         if(ColorUtils.areEqual(entry.getWidgetType(), newDiffItem.entry.getWidgetType()) && ColorUtils.areEqual(entry.getWidgetName(), newDiffItem.entry.getWidgetName())) {
            same = true;
            return same;
         }
      }

      same = false;
      return same;
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      // A null oldItem throws NullPointerException here.
      return ((WidgetDiffItem)oldItem).equals((WidgetDiffItem)newItem);
   }
}

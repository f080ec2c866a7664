/*
 * View holder around a view, with a mutable TargetSlot field.
 */
package unnamed;

import android.view.View;

public final class ViewTargetHolder extends ViewHolderBase {
   public TargetSlot targetSlot;

   public ViewTargetHolder(View view) {
      super(view);
   }
}

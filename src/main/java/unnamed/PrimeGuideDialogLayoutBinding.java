/*
 * Binding for the reward dialog layout, which exposes its close button, reward text, count layout
 * and success layout from the root view. mDirtyFlags is the only state. It starts as 1 and drops
 * to 0 on the first executeBindings, because the layout binds no values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.x.launcher.R;

public final class PrimeGuideDialogLayoutBinding extends ViewDataBinding {
   /**
    * Slot indices 1 to 4 are the order in which the constructor casts the views.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final ImageView closeButton;
   public final TextView rewardText;
   public final LinearLayout countLayout;
   public final LinearLayout successLayout;
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.close_button, 1);
      sViewsWithIds.put(R.id.reward_text, 2);
      sViewsWithIds.put(R.id.count_layout, 3);
      sViewsWithIds.put(R.id.success_layout, 4);
   }

   public PrimeGuideDialogLayoutBinding(View root) {
      super(0, root, null);
      // Five slots are requested; slot 0 is never read here.
      Object[] bindings = mapBindings(root, 5, null, sViewsWithIds);
      this.closeButton = (ImageView)bindings[1];
      this.rewardText = (TextView)bindings[2];
      this.countLayout = (LinearLayout)bindings[3];
      this.successLayout = (LinearLayout)bindings[4];
      root.setTag(null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // A pending bit that hasPendingBindings reports until executeBindings clears it.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }
}

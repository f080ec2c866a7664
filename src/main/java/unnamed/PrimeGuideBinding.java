/*
 * Binding for the prime guide screen: it pulls the web view and the reward section out of the root
 * view, and wraps the loading view in a Content holder. The binding is also stored on the root
 * view. Pending work is tracked by mDirtyFlags together with the nested reward-section binding, so
 * executeBindings and hasPendingBindings both look at the two.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.model.x.launcher.R;

public final class PrimeGuideBinding extends ViewDataBinding {
   /**
    * Maps each view id to the slot it fills in the array from mapBindings: web view in slot 1,
    * reward section in slot 2.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final WebView webView;
   public final PrimeGuideDialogLayoutBinding rewardSection;
   public final Content content;
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.web_view, 1);
      sViewsWithIds.put(R.id.reward_section, 2);
   }

   public PrimeGuideBinding(View root) {
      super(1, root, null);
      // Three slots are requested, and only indices 1 and 2 are read back below.
      Object[] bindings = mapBindings(root, 3, null, sViewsWithIds);
      this.webView = (WebView)bindings[1];
      this.rewardSection = new PrimeGuideDialogLayoutBinding((View)bindings[2]);
      // The loading view is not in sViewsWithIds, so it is looked up directly by id on the root.
      this.content = new Content(root.findViewById(R.id.loading_view));
      root.setTag(null);
      // Storing the binding under R.id.dataBinding lets it be found again from the root view.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Marks this binding dirty before the first rebind; the lock matches the one
         // executeBindings and hasPendingBindings take.
         this.mDirtyFlags = 2L;
      }
      // The nested binding is invalidated too, so both parts are pending.
      this.rewardSection.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
      // This screen has no expressions of its own, so executing bindings means clearing its flags
      // and flushing the reward section.
      this.rewardSection.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // Still pending while the nested reward section has work, even when this binding's own flags
      // are zero.
      return this.rewardSection.hasPendingBindings();
   }

   public static final class Content {
      public final View loadingView;

      public Content(View loadingView) {
         this.loadingView = loadingView;
      }
   }
}

/*
 * Binds a screen made of a root ConstraintLayout (slot 0) and a LinearLayout (slot 1). The
 * LinearLayout holds four included sub-section layouts, bound in slots 2 to 5, and a close
 * ImageView is mapped in slot 6. The constructor maps the views and links each child binding back
 * to this one. It then marks this binding and all four children dirty and schedules a rebind.
 * executeBindings has no variables of its own and only pushes pending work down to the children.
 * hasPendingBindings reports work in this binding or in any child.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.model.x.launcher.R;

public final class PrimeSubSectionBinding extends ViewDataBinding {
   /**
    * Seven slots, matching the seven views and bindings mapped in the constructor.
    */
   public static final ContextHolder2 sIncludes = new ContextHolder2(7);
   public static final SparseIntArray sViewsWithIds;
   public final PrimeSubSectionAllBinding allSectionBinding;
   public final PrimeSubSectionRemoveAdBinding removeAdBinding;
   public final PrimeSubSectionUnlockFeatureBinding unlockFeatureBinding;
   public final PrimeSubSectionUnlockThemeBinding unlockThemeBinding;
   public long mDirtyFlags;

   static {
      String[] layoutNames = new String[]{"activity_prime_sub_section_all", "activity_prime_sub_section_removead", "activity_prime_sub_section_unlock_feature", "activity_prime_sub_section_unlock_theme"};
      // Slot numbers in the mapped array where each included binding lands, in the same order as
      // layoutNames and layoutIds.
      int[] indexes = new int[]{2, 3, 4, 5};
      int[] layoutIds = new int[]{R.layout.activity_prime_sub_section_all, R.layout.activity_prime_sub_section_removead, R.layout.activity_prime_sub_section_unlock_feature, R.layout.activity_prime_sub_section_unlock_theme};
      // The included layouts all live inside the container at index 1
      ((String[][]) sIncludes.layouts)[1] = layoutNames;
      ((int[][]) sIncludes.indexes)[1] = indexes;
      ((int[][]) sIncludes.layoutIds)[1] = layoutIds;
      sViewsWithIds = new SparseIntArray();
      // The close view is looked up by id and placed in slot 6.
      sViewsWithIds.put(R.id.close, 6);
   }

   public PrimeSubSectionBinding(View root) {
      super(4, root, null);
      // Returns an array of seven entries, indexed by the slot numbers set up in the static block.
      Object[] bindings = mapBindings(root, 7, sIncludes, sViewsWithIds);
      ImageView closeButton = (ImageView)bindings[6];
      ConstraintLayout container = (ConstraintLayout)bindings[0];
      PrimeSubSectionAllBinding allSection = (PrimeSubSectionAllBinding)bindings[2];
      PrimeSubSectionRemoveAdBinding removeAd = (PrimeSubSectionRemoveAdBinding)bindings[3];
      PrimeSubSectionUnlockFeatureBinding unlockFeature = (PrimeSubSectionUnlockFeatureBinding)bindings[4];
      PrimeSubSectionUnlockThemeBinding unlockTheme = (PrimeSubSectionUnlockThemeBinding)bindings[5];

      this.allSectionBinding = allSection;
      this.removeAdBinding = removeAd;
      this.unlockFeatureBinding = unlockFeature;
      this.unlockThemeBinding = unlockTheme;
      // All bits are marked dirty at first; the value is replaced with 16 further down, before
      // invalidateAll.
      this.mDirtyFlags = -1L;

      // The data-binding library tags views so mapBindings can find them; once mapped, those tags
      // are cleared.
      container.setTag((Object)null);
      ((LinearLayout)bindings[1]).setTag((Object)null);
      if (this.allSectionBinding != null) {
         // Links the child to this binding, so a change in the child can trigger a rebind through
         // this one.
         this.allSectionBinding.mContainingBinding = this;
      }

      if (this.removeAdBinding != null) {
         this.removeAdBinding.mContainingBinding = this;
      }

      if (this.unlockFeatureBinding != null) {
         this.unlockFeatureBinding.mContainingBinding = this;
      }

      if (this.unlockThemeBinding != null) {
         this.unlockThemeBinding.mContainingBinding = this;
      }

      // Stores this binding on the root view so it can be retrieved from that view later.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         this.mDirtyFlags = 16L;
      }

      synchronized(this.allSectionBinding) {
         // Each child is marked dirty under its own lock and then invalidated, so the first pass
         // binds every child.
         this.allSectionBinding.mDirtyFlags = 1L;
      }

      this.allSectionBinding.invalidateAll();
      synchronized(this.removeAdBinding) {
         this.removeAdBinding.mDirtyFlags = 1L;
      }

      this.removeAdBinding.invalidateAll();
      synchronized(this.unlockFeatureBinding) {
         this.unlockFeatureBinding.mDirtyFlags = 1L;
      }

      this.unlockFeatureBinding.invalidateAll();
      synchronized(this.unlockThemeBinding) {
         this.unlockThemeBinding.mDirtyFlags = 1L;
      }

      this.unlockThemeBinding.invalidateAll();
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Flags are cleared under the lock before the children run.
         this.mDirtyFlags = 0L;
      }

      this.allSectionBinding.executePendingBindings();
      this.removeAdBinding.executePendingBindings();
      this.unlockFeatureBinding.executePendingBindings();
      this.unlockThemeBinding.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // Child checks run outside this binding's lock and stop at the first child with pending
      // work.
      return this.allSectionBinding.hasPendingBindings() || this.removeAdBinding.hasPendingBindings() || this.unlockFeatureBinding.hasPendingBindings() || this.unlockThemeBinding.hasPendingBindings();
   }
}

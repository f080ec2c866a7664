/*
 * A CellLayout page of the apps drawer that keeps one icon highlighted. setSelectedIcon moves a
 * fast-scroll focus animation from the previously selected PagedViewIcon2 child to the one at a
 * given index. reset clears the children and the layer type, and getPageChildCount reports the
 * current child count. The search and page-reset hooks do nothing.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;

import com.jallevia.launcher.AppsCustomizePagedView;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.PagedView;
import com.jallevia.launcher.PagedViewIcon;

public class AppsDrawerPage extends CellLayout implements PageChildCountProvider {
   public final String drawerTag;
   public final PagedView pagedView;
   /**
    * Icon currently drawn with fast-scroll focus; null until the first selection.
    */
   public PagedViewIcon2 selectedIcon;

   public AppsDrawerPage(Context context, AppsCustomizePagedView pagedView) {
      super(context);
      this.pagedView = pagedView;
      this.drawerTag = "APPS";
   }

   public void setSelectedIcon(int index) {
      View child = this.getShortcutsAndWidgets().getChildAt(index);
      // getChildAt returns null for an out-of-range index, and non-icon children are skipped, so
      // either case leaves the selection unchanged.
      if(child != null && child instanceof PagedViewIcon2) {
         // The first selection only turns focus on and never vibrates.
         if(this.selectedIcon == null) {
            this.selectedIcon = (PagedViewIcon2)child;
            ((PagedViewIcon)this.selectedIcon).animateFastScrollFocus(true, true);
         } else if(child != this.selectedIcon) {
            // Selecting the icon that is already selected does nothing.
            PagedViewIcon2 icon = (PagedViewIcon2)child;
            ((PagedViewIcon)icon).animateFastScrollFocus(true, true);
            ((PagedViewIcon)this.selectedIcon).animateFastScrollFocus(false, true);
            this.selectedIcon = icon;
            if(LauncherUtilities.isDebugOverlay) {
               Context context = this.getContext();
               int[] defaults = SettingsDefaults.values;
               // The vibration preference counts as true when it is unset.
               if(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_drawer_enable_a_z_vibrate", true)) {
                  FeatureChecks.vibrateShort(this.getContext());
               }
            }
         }
      }

   }

   public void setSearchText(String text) {
   }

   public void onPageReset() {
   }

   @Override
   public void reset() {
      this.removeAllViews();
      this.setLayerType(View.LAYER_TYPE_NONE, null);
   }

   @Override
   public int getPageChildCount() {
      return this.getChildCount();
   }
}

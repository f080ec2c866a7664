/*
 * Scroll listener whose behaviour and owner type depend on the mode. In mode 0 the owner is an
 * AppListFragment: each scroll fades a strip by the scroll offset and highlights, on the ruler,
 * the section titles of the first and last visible rows. In other modes the owner is a
 * ListPopupWindow: when a touch scroll begins, its pending runnable is removed and run at once.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

import com.jallevia.launcher.widget.RulerView;

public final class ScrollListener2 implements AbsListView.OnScrollListener {
   public final int mode;
   /**
    * Must be an AppListFragment for mode 0 and a ListPopupWindow otherwise; the casts throw on a
    * mismatch.
    */
   public final Object owner;

   public ScrollListener2(int mode, Object owner) {
      this.mode = mode;
      this.owner = owner;
   }

   private void ignoreScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
   }

   private void ignoreScrollState(AbsListView view, int scrollState) {
   }

   @Override
   public final void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
      switch(this.mode) {
      case 0:
         AppListFragment page = (AppListFragment) this.owner;
         FadingToolbarScrollListener alphaListener = (FadingToolbarScrollListener) page.paddingHandler;
         int offset = page.listView.computeVerticalScrollOffset();
         float alpha = alphaListener.mProgressiveStartHeight;
         // For example, with a start height of 200, an offset of 50 gives 0.25, and any offset of
         // 200 or more gives 1.
         alpha = Math.min((float)offset, alpha) / alpha;
         if (alpha < 0.0F) {
            alpha = 0.0F;
         }

         alphaListener.mStripContainer.setAlpha(alpha);
         // The fade above is always applied; highlighting is skipped when the first or last
         // visible position is not below sections.size().
         if (page.adapter == null || firstVisible >= page.adapter.sections.size()) {
            return;
         }

         int lastVisible = firstVisible + visibleCount - 1;
         if (lastVisible >= page.adapter.sections.size()) {
            return;
         }

         int firstSection = page.adapter.getSectionForPosition(firstVisible);
         int lastSection = page.adapter.getSectionForPosition(lastVisible);
         // Both section indexes must fall inside sectionTitles before the titles are read.
         if (firstSection < 0 || firstSection >= page.adapter.sectionTitles.length || lastSection < 0 || lastSection >= page.adapter.sectionTitles.length) {
            return;
         }

         String firstTitle = page.adapter.sectionTitles[firstSection].toString();
         String lastTitle = page.adapter.sectionTitles[lastSection].toString();
         RulerView rulerView = page.rulerView;
         if (rulerView != null) {
            rulerView.highlightRange(firstTitle, lastTitle, false);
         }

         boolean apiFlag = LauncherUtilities.isApi34OrLater;
         return;
      default:
         return;
      }
   }

   @Override
   public final void onScrollStateChanged(AbsListView view, int scrollState) {
      switch(this.mode) {
      case 0:
         break;
      default:
         ListPopupWindow popup = (ListPopupWindow) this.owner;
         Runnable resizeRunnable = popup.r;
         PopupWindow popupWindow = popup.z;
         // State 1 is SCROLL_STATE_TOUCH_SCROLL and input method mode 2 is
         // INPUT_METHOD_NOT_NEEDED. Removing the posted runnable before running it stops a queued
         // copy from running a second time.
         if (scrollState == 1 && popupWindow.getInputMethodMode() != 2 && popupWindow.getContentView() != null) {
            popup.v.removeCallbacks(resizeRunnable);
            resizeRunnable.run();
         }
      }
   }
}

/*
 * Item decoration for a two-column grid of theme previews that uses the full spacing on outer
 * edges and half on inner edges, with extra space below the last row.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.ThemeDetailActivity;

import java.util.ArrayList;

public final class ThemeGridItemDecoration extends androidx.recyclerview.widget.h {

   public final ThemeDetailActivity activity;
   public final PreviewAdapter helper;

   public ThemeGridItemDecoration(final ThemeDetailActivity activity,
                                  final PreviewAdapter helper) {
      super();
      this.activity = activity;
      this.helper = helper;
   }

   @Override
   public final void f(final Rect outRect, final View view, final RecyclerView parent,
                 final RecyclerState state) {
      super.f(outRect, view, parent, state);
      int itemPosition = RecyclerView.R(view);
      ThemeDetailActivity activity = this.activity;
      // Half the spacing on each side of the gap between columns adds up to one full spacing.
      int margin = activity.spacing / 2;
      int bottomMargin = margin;
      ArrayList previews = activity.themePreviews;
      // the items in the last row get extra bottom space
      if (itemPosition == previews.size() - 1
            || (itemPosition == previews.size() - 2 && previews.size() % 2 == 0)) {
         // Example: with 5 previews only position 4 qualifies; with 6, positions 4 and 5 both get
         // 100 dp below.
         bottomMargin = CustomIconLoader.dpToPx((ThemeDetailActivity)helper.source, 100.0F);
      }

      if (itemPosition % 2 == 0) {
         // Even positions form the left column; the first row, positions 0 and 1, gets no top gap.
         outRect.set(activity.spacing, itemPosition < 2 ? 0 : margin, margin, bottomMargin);
      } else {
         outRect.set(margin, itemPosition < 2 ? 0 : margin, activity.spacing, bottomMargin);
      }

   }
}

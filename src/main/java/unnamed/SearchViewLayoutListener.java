/*
 * Recomputes the offset and width of the search field's suggestion drop-down on each layout pass.
 * It uses the width of view x and skips the work until that width exceeds 1 pixel.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.model.x.launcher.R;

public final class SearchViewLayoutListener implements View.OnLayoutChangeListener {
    public final SearchView searchView;

    public SearchViewLayoutListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        SearchView searchView = this.searchView;
        AutoCompleteTextView autoCompleteTextView = searchView.p;
        View view = searchView.x;
        if (view.getWidth() > 1) {
            Resources resources = searchView.getContext().getResources();
            int paddingLeft = searchView.r.getPaddingLeft();
            Rect rect = new Rect();
            boolean sdkFlag = f38.a;
            boolean isLayoutRtl = searchView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int iconOffset = 0;
            // Room for the icon width plus the text padding is added only when M is true.
            if (searchView.M) {
                iconOffset = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left);
            }
            autoCompleteTextView.getDropDownBackground().getPadding(rect);
            // In RTL the offset only cancels the background's left padding; otherwise it is
            // paddingLeft minus that padding and the icon room. The width adds both background
            // paddings and the icon room to x's width, then subtracts paddingLeft. For a width of
            // 300, paddings of 8 and 8, no icon room and paddingLeft 16, the result is 300.
            autoCompleteTextView.setDropDownHorizontalOffset(isLayoutRtl ? -rect.left : paddingLeft - (rect.left + iconOffset));
            autoCompleteTextView.setDropDownWidth((view.getWidth() + rect.left) + rect.right + iconOffset - paddingLeft);
        }
    }
}

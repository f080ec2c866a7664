/*
 * Runnable run against a ListPopupWindow. Depending on action, it either hides the drop-down
 * list's selection or shows the popup again when its list has more items than child views.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

public final class PopupRunnable implements Runnable {
    public final int action;
    public final ListPopupWindow popup;

    public PopupRunnable(ListPopupWindow popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // Action 0 hides the selection highlight and requests layout; nothing happens
                // while no list exists.
                ListPopupBase listpopupWindow = popup.mDropDownList;
                if (listpopupWindow != null) {
                    listpopupWindow.setListSelectionHidden(true);
                    listpopupWindow.requestLayout();
                }
                return;
            default:
                View enhancedDatePicker = popup.mDropDownList;
                // Shows again only when the list is attached, has fewer child views than items,
                // and has no more children than mListItemExpandMaximum. Input method mode is set
                // before show.
                if (enhancedDatePicker != null && enhancedDatePicker.isAttachedToWindow() && popup.mDropDownList.getCount() > popup.mDropDownList.getChildCount() && popup.mDropDownList.getChildCount() <= popup.mListItemExpandMaximum) {
                    popup.mPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
                    popup.show();
                }
                return;
        }
    }
}

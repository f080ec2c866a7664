/*
 * Forwards a PopupWindow's dismissal to the QuickActionPopup's own dismiss method.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final QuickActionPopup popup;

    public DismissListener(int kind, QuickActionPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        popup.dismiss();
    }
}

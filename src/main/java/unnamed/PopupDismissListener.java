/*
 * When the popup is dismissed, removes the given global layout listener from the anchor view's
 * ViewTreeObserver, so the listener stops getting layout passes once the popup has closed.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
  public final AnchoredPopup popup;
  public final LayoutListener layoutListener;

  public PopupDismissListener(AnchoredPopup popup, LayoutListener layoutListener) {
    this.popup = popup;
    this.layoutListener = layoutListener;
  }

  @Override
  public final void onDismiss() {
    ViewTreeObserver viewObserver = popup.anchorView.getViewTreeObserver();

    if (viewObserver != null) {
      // removeGlobalOnLayoutListener is the older name of removeOnGlobalLayoutListener and does
      // the same removal.
      viewObserver.removeGlobalOnLayoutListener(layoutListener);
    }
  }
}

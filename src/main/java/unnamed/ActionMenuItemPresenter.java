/*
 * Adapts long-press touch forwarding to one of two views, chosen by which constructor is used.
 * Kind 0 wraps an ActionMenuItemView. Kind 1 wraps an OverflowButton, whose forwarding source may
 * be a different button. Each overridden method switches on kind and casts the stored view to
 * match, so kind and view type must stay paired. For kind 0 the popup is reached through the item
 * view's popup callback and its presenter's controller. For kind 1 it is reached through the
 * button's presenter.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

/**
 * Touch forwarder for an action menu item view or for an overflow button.
 */
public final class ActionMenuItemPresenter extends LongPressForwarder {
    /**
     * Set once by the constructor: 0 for an item view and 1 for an overflow button.
     * startForwarding and getPopup send any value other than 0 down the overflow branch.
     */
    public final int kind;
    public final View view;

    public ActionMenuItemPresenter(ActionMenuItemView obj) {
        super(obj);
        this.view = obj;
        this.kind = 0;
    }

    /**
     * Forwarding is attached to source, but the later casts use button, so the two may be
     * different objects.
     */
    public ActionMenuItemPresenter(OverflowButton button, OverflowButton source) {
        super(source);
        this.view = button;
        this.kind = 1;
    }

    @Override
    public final boolean startForwarding() {
        // Kind 1 reports success after calling the presenter. Kind 0 succeeds only when the item
        // was invoked and its popup is now showing.
        switch (kind) {
            default:
                OverflowButton obj = (OverflowButton) view;
                obj.presenter.n();
                return true;
            case 0:
                ActionMenuItemView itemView = (ActionMenuItemView) view;
                MenuItemInvoker invokerCallback = itemView.k;
                // Short-circuiting keeps invokeItem from running when there is no invoker. A false
                // result from invokeItem ends forwarding with false.
                if (invokerCallback != null && invokerCallback.invokeItem(itemView.h)) {
                    ShowablePopup popupCallback = getPopup();
                    if (popupCallback != null && popupCallback.isShowing()) {
                        return true;
                    }
                }
                return false;
        }
    }

    /**
     * Returns the popup used by this presenter's menu view.
     * @return the menu popup, or null if there is none
     */
    @Override
    public final ShowablePopup getPopup() {
        switch (kind) {
            default:
                OverflowButton obj = (OverflowButton) view;
                MenuPopupController helper = obj.presenter.t;
                MenuPopup popup = null;
                if (helper != null) {
                    popup = helper.getPopup();
                }
                return popup;
            case 0:
                MenuPopup itemPopup = null;
                ActionMenuItemView itemView = (ActionMenuItemView) view;
                ItemPopupCallback itemData = itemView.m;
                if (itemData != null) {
                    ActionItemPopupCallback callback = (ActionItemPopupCallback) itemData;
                    MenuPopupController menuCallback = callback.presenter.u;
                    if (menuCallback != null) {
                        itemPopup = menuCallback.getPopup();
                    }
                }
                return itemPopup;
        }
    }

    @Override
    public boolean dismissPopup() {
        switch (kind) {
            case 1:
                OverflowButton obj = (OverflowButton) view;
                androidx.appcompat.widget.b presenter = obj.presenter;
                // While this presenter field holds a value, the method returns false and calls
                // nothing. Otherwise it calls the presenter and returns true.
                Object pending = presenter.v;
                if (pending != null) {
                    return false;
                }
                presenter.j();
                return true;
            default:
                // Item views fall back to the base forwarder's dismissal.
                return super.dismissPopup();
        }
    }
}

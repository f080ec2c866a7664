/*
 * The constructor picks the mode: the no-argument one leaves popup null for the dialog case, and
 * the four-argument one builds the popup. addAction and show go straight to the popup, so they
 * need popup mode. Every instance gets a dispatcher pointing back at itself.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.model.x.launcher.R;

/**
 * Either the views of a shown DialogBuilder dialog (window, title, message, footer), or a popup of
 * actions anchored at a view, whose choice goes to the listener.
 */
public final class DialogHolder {
    public DialogBuilder builder;
    public Object window;
    public Object title;
    public Object message;
    public Dialog dialog;
    /**
     * Set in the field initializer, so both constructors get one.
     */
    public DialogCallbackDispatcher dispatcher = new DialogCallbackDispatcher(this);
    public QuickActionPopup popup;

    public DialogHolder() {
    }

    public DialogHolder(Activity activity, Rect bounds, View anchor, Object listener) {
        // The listener is cast to QuickActionListener here, so an object of another type fails at
        // construction with a ClassCastException.
        this.popup = new QuickActionPopup(activity, null, bounds, anchor, (QuickActionListener) listener);
    }

    public final void addAction(int actionId, int iconRes, int titleRes) {
        this.popup.addActionItem(actionId, iconRes, titleRes);
    }

    public final void show() {
        this.popup.show();
    }

    /**
     * Checks popup first, then dialog, then builder, so a popup wins even if a dialog is also set.
     */
    public final void dismiss() {
        if (this.popup != null) {
            this.popup.hidePopup();
        } else if (this.dialog != null) {
            this.dialog.dismiss();
        } else if (this.builder != null) {
            this.builder.dismiss();
        }
    }

    /**
     * The window field must hold a Window whose layout contains material_background.
     */
    public final void setupDialogView(View footer) {
        ViewGroup parent = (ViewGroup) ((Window) this.window).findViewById(R.id.material_background);
        // A view that still has a parent cannot be added elsewhere, so the footer is detached
        // first.
        if (footer.getParent() != null) {
            ((ViewGroup) footer.getParent()).removeView(footer);
        }
        parent.addView(footer);
    }
}

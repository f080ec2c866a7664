// Stand-in for AppCompat (androidx.appcompat:appcompat), ForwardingListener under a plain name.
package unnamed;

import android.view.View;

public abstract class LongPressForwarder {
    public final View view;
    public boolean forwarding;

    public LongPressForwarder(View view) {
        this.view = view;
    }

    public abstract boolean startForwarding();

    public abstract ShowablePopup getPopup();

    public boolean dismissPopup() {
        ShowablePopup popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    public void cancelPending() {
    }
}

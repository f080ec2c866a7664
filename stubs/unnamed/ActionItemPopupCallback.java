// Stand-in for AppCompat's ActionMenuPresenter.ActionMenuPopupCallback (androidx.appcompat:appcompat), under a plain name.
package unnamed;

import androidx.appcompat.widget.b;

public class ActionItemPopupCallback implements ItemPopupCallback {
    public final b presenter;

    public ActionItemPopupCallback(b presenter) {
        this.presenter = presenter;
    }
}

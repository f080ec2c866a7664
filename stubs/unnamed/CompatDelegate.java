// Stand-in for AppCompat (androidx.appcompat:appcompat), AppCompatDelegateImpl under a plain name.
package unnamed;

import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

public class CompatDelegate {
    public Window window;
    public ViewGroup subDecor;
    public Object actionMode;
    public ActionModeView actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewAnimator fadeAnimator;

    public void install() {
    }

    public void restore() {
    }

    public void onActionModeChanged() {
    }
}

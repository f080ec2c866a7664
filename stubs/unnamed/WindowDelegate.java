// Stand-in for AppCompat's AppCompatDelegateImpl (androidx.appcompat:appcompat) under a plain name.
package unnamed;

import android.view.Menu;
import android.view.Window;

public class WindowDelegate {
    public final Window window;
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean destroyed;

    public WindowDelegate(Window window) {
        this.window = window;
    }

    /**
     * Unlike AppCompat, it neither fills a null menu from the panels nor skips a panel that is not
     * open.
     */
    public void callOnPanelClosed(int featureId, PanelState panel, MenuModel menu) {
        Window.Callback callback = this.window.getCallback();
        if (callback != null && !this.destroyed && menu instanceof Menu) {
            callback.onPanelClosed(featureId, (Menu) menu);
        }
    }

    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback) {
            callOnPanelClosed(panel.featureId, panel, panel.menu);
        }
        panel.menu = null;
    }
}

/*
 * Gives subclasses a default applyStyle that reads the window's current layout attributes and
 * passes them to WindowUtils.setLayoutFlag with the value 1.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public abstract class BaseWindowHelper extends BaseWindowStyler {
    public void applyStyle(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowUtils.setLayoutFlag(lp, 1);
    }
}

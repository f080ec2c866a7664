package unnamed;

import android.view.Window;
import android.view.WindowManager;

public abstract class BaseWindowHelper extends BaseWindowActivity {
    /**
     * Applies layout flag 1 to the window's current attributes through WindowUtils.
     */
    public void configureWindow(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        WindowUtils.setLayoutFlag(lp, 1);
    }
}

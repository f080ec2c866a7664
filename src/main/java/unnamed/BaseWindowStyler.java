/*
 * Colours the status and navigation bars and lets content draw behind them. Each bar takes its
 * dark or light scrim, and the flags are rebuilt from scratch on each call.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class BaseWindowStyler {
    public void applyBarStyle(ScrimStyle statusStyle, ScrimStyle navigationStyle, Window window, View view, boolean statusDark, boolean navigationDark) {
        window.setStatusBarColor(statusDark ? statusStyle.darkScrim : statusStyle.lightScrim);
        window.setNavigationBarColor(navigationDark ? navigationStyle.darkScrim : navigationStyle.lightScrim);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        // A bar that is not dark gets the light flag, which turns its icons dark so they stay
        // readable on the light scrim.
        if (!statusDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (!navigationDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        view.setSystemUiVisibility(flags);
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void applyStyle(Window window) {
    }
}

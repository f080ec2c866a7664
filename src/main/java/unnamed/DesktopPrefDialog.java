package unnamed;

import com.jallevia.launcher.setting.pref.DesktopPrefActivity;

/**
 * Confirmation dialog of the desktop settings screen that resets the home screen.
 */
public final class DesktopPrefDialog {
    public final DesktopPrefActivity activity;

    public DesktopPrefDialog(DesktopPrefActivity activity) {
        this.activity = activity;
    }
}

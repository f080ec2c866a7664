/*
 * A handler bound to the main looper that keeps a settings activity and a kind; messages sent to
 * it are handled on the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.jallevia.launcher.LauncherSetting;

public final class SettingsHandler extends Handler {
    public final LauncherSetting setting;
    public final int kind;

    public SettingsHandler(LauncherSetting setting, int kind) {
        super(Looper.getMainLooper());
        this.setting = setting;
        this.kind = kind;
    }
}

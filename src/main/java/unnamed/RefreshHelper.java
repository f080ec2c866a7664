package unnamed;

import android.content.Intent;

import com.jallevia.launcher.LauncherApplication;

/**
 * Asks the launcher to rebuild itself with the current theme, through its theme-refresh broadcast.
 */
public final class RefreshHelper {
    public static void refresh() {
        Intent intent = new Intent("com.model.x.launcher.themerefresh");
        intent.setPackage("com.model.x.launcher");
        LauncherApplication.instance.sendBroadcast(intent);
    }
}

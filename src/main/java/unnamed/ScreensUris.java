/*
 * Builds the content URI of the screens table, choosing the desktop table when all-apps is
 * disabled; the static block runs init on first use, and register reruns it so a changed flag is
 * picked up.
 */
package unnamed;

import android.net.Uri;

import com.jallevia.launcher.LauncherApplication;

public final class ScreensUris {
    public static String table;
    public static Uri contentUri;
    public static Uri uri;

    static {
        init();
    }

    public static void init() {
        table = LauncherApplication.disableAllApps ? "desktop_workspaceScreens" : "workspaceScreens";
        contentUri = Uri.parse("content://" + FavoritesUri.AUTHORITY + "/" + table + "?notify=true");
        uri = contentUri;
    }

    public static void register() {
        init();
    }
}

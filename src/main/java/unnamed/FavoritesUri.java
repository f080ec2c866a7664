package unnamed;

import android.net.Uri;

import com.jallevia.launcher.LauncherApplication;

/**
 * Content URIs of the launcher's favorites table. The table is "desktop_favorites" when the app
 * drawer is disabled, so init() rebuilds the URIs once that setting is known.
 */
public final class FavoritesUri {
    public static final String AUTHORITY = "com.model.x.launcher.settings";
    public static String table;
    public static Uri CONTENT_URI;
    public static Uri contentUri;
    public static Uri uri;

    static {
        init();
    }

    public static void init() {
        table = LauncherApplication.disableAllApps ? "desktop_favorites" : "favorites";
        CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + table + "?notify=true");
        contentUri = CONTENT_URI;
        uri = CONTENT_URI;
    }

    public static Uri getContentUri(long id) {
        return Uri.parse("content://" + AUTHORITY + "/" + table + "/" + id + "?notify=false");
    }

    public static Uri forId(long id) {
        return getContentUri(id);
    }

    public static Uri getItemUri(long id) {
        return getContentUri(id);
    }

    public static Uri withId(long id) {
        return getContentUri(id);
    }
}

/*
 * Bundles what wallpaper persistence needs: the context, the WallpaperManager for that context,
 * and the typed holder, prefs and notifier passed in.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;

public final class WallpaperPersister {
    public final Context context;
    public final WallpaperManager wallpaperManager;
    public final TypedHolder typedHolder;
    /**
     * Despite their names, animatorList holds the WallpaperPrefs and anchorData holds the
     * WallpaperChangedNotifier.
     */
    public final WallpaperPrefs animatorList;
    public final WallpaperChangedNotifier anchorData;

    public WallpaperPersister(Context context, TypedHolder typedHolder, WallpaperPrefs prefs, WallpaperChangedNotifier notifier) {
        this.context = context;
        this.wallpaperManager = WallpaperManager.getInstance(context);
        this.typedHolder = typedHolder;
        this.animatorList = prefs;
        this.anchorData = notifier;
    }
}

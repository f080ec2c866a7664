package unnamed;

import android.content.Context;

/**
 * The launcher task handler used where the system supports custom icon loading.
 */
public final class WallpaperHandlerCompat extends LauncherTaskHandler {
    public WallpaperHandlerCompat(Context context) {
        super(context);
    }
}

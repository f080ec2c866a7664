// Stand-in for the wallpaper picker's ContentUriAsset (AOSP WallpaperPicker), under a plain name: the content URI and the executor that crops decoded bitmaps.
package unnamed;

import android.net.Uri;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AssetDecoder {
    public static final Executor executor = Executors.newSingleThreadExecutor();
    public Uri uri;
}

package unnamed;

import java.util.ArrayList;

/**
 * The built-in wallpapers: where each full image is downloaded from, its bundled thumbnail, and
 * the resource images shipped with the app.
 */
public final class ProgressSink {
    public static final ArrayList wallpaperUrls = new ArrayList();
    public static final ArrayList thumbnailResIds = new ArrayList();
    public static final ArrayList wallpaperUris = new ArrayList();
    public static final ArrayList wallpaperResIds = new ArrayList();
}

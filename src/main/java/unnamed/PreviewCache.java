package unnamed;

import java.util.HashMap;

/**
 * Preview caches shared by the theme screens: loaded preview images by url, and rendered
 * workspace preview frames by preview key.
 */
public final class PreviewCache {
    public static final HashMap cache = new HashMap();
    public static final HashMap previews = new HashMap();
}

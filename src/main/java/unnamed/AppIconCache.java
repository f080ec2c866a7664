/*
 * Holds two static, process-wide maps for callers to share; this class never fills or clears them.
 */
package unnamed;

import java.util.HashMap;

public abstract class AppIconCache {
    public static final HashMap bitmapCache = new HashMap();
    public static final HashMap labelCache = new HashMap();
}

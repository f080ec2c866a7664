/*
 * One static HashMap that can be reached through four field names, all pointing to the same
 * instance.
 */
package unnamed;

import java.util.HashMap;

public final class AdCache {
    public static final HashMap cache = new HashMap();
    public static final HashMap ads = cache;
    public static final HashMap map = cache;
    public static final HashMap entries = cache;
}

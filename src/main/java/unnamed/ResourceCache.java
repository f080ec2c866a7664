/*
 * Static, unsynchronized raw HashMap of entries shared across the process.
 */
package unnamed;

import java.util.HashMap;

public final class ResourceCache {
    public static final HashMap entries = new HashMap();
}

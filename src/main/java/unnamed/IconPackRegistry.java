/*
 * Process-wide map from string keys to lists, shared by all callers.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class IconPackRegistry {
    public static final HashMap<String, List> packs = new HashMap<>();
}

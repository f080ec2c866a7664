/*
 * Holds one shared, mutable set of names in a static field.
 */
package unnamed;

import java.util.HashSet;

public final class WallpaperState {
    public static final HashSet names = new HashSet();
}

/*
 * Only holds one untyped, mutable item list as a final public field.
 */
package unnamed;

import java.util.ArrayList;

public final class WallpaperChangedNotifier {
    public final ArrayList items = new ArrayList();
}

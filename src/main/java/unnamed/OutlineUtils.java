/*
 * Sets an outline's shape from a path through Outline.setConvexPath.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineUtils {
    public static void setConvexPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}

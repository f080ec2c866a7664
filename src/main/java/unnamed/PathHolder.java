/*
 * Bundles two path wrappers and a path measuring wrapper, all created in the constructor.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathHolder {
    public final PathWrapper path;
    public final PathMeasureWrapper pathMeasure;
    public final PathWrapper mirrorPath;

    /**
     * The fields are final, so users change these objects in place rather than replacing them.
     */
    public PathHolder() {
        final PathWrapper path = Comparisons.createPath();
        final PathMeasureWrapper pathMeasure = new PathMeasureWrapper(new PathMeasure());
        final PathWrapper mirrorPath = Comparisons.createPath();
        this.path = path;
        this.pathMeasure = pathMeasure;
        this.mirrorPath = mirrorPath;
    }
}

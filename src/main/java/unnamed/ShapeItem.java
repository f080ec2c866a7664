/*
 * Named icon shapes, each building its Path on demand on a 100×100 grid: a circle, and a square
 * with rounded corners of 30 units. whatsappShape is the same instance as DEFAULT.
 */
package unnamed;

import android.graphics.Path;

public final class ShapeItem {
    public static final ShapeItem DEFAULT = new ShapeItem(() -> {
        Path path = new Path();
        path.addCircle(50.0f, 50.0f, 50.0f, Path.Direction.CW);
        return path;
    });
    public static final ShapeItem launcherShape = new ShapeItem(() -> {
        Path path = new Path();
        path.addRoundRect(0.0f, 0.0f, 100.0f, 100.0f, 30.0f, 30.0f, Path.Direction.CW);
        return path;
    });
    public static final ShapeItem whatsappShape = DEFAULT;
    public final PathSource pathSource;

    public interface PathSource {
        Path createPath();
    }

    public ShapeItem(PathSource pathSource) {
        this.pathSource = pathSource;
    }

    public static ShapeItem forName(String name) {
        if ("circle".equals(name)) {
            return DEFAULT;
        }
        // Any name other than "circle" or "round_square", null included, gives null.
        return "round_square".equals(name) ? launcherShape : null;
    }
}

// Stand-in for Compose UI graphics' DrawScope (androidx.compose.ui:ui-graphics), under a plain name.
package unnamed;

public abstract class DrawTarget {
    public abstract void drawRect(long color, long topLeft);

    public static void drawWith(DrawTarget target, long color, long topLeft, int defaults) {
        target.drawRect(color, (defaults & 2) != 0 ? 0L : topLeft);
    }
}

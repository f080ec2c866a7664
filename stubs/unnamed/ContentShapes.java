// Stand-in for Compose foundation's RectangleShape (androidx.compose.ui:ui), under a plain name.
package unnamed;

public final class ContentShapes {
    public static final Object DEFAULT_SHAPE = new Object();
}

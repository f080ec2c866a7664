// Stand-in for Jetpack Compose foundation RoundedCornerShapeKt (androidx.compose.foundation), under a plain name: corner radii in dp.
package unnamed;

public final class CornerShapes {
    public static final RoundedShape defaultShape = cornerShape(50.0f);

    public static RoundedShape cornerShape(float radius) {
        return new RoundedShape(radius, radius, radius, radius);
    }

    public static RoundedShape topCornerShape(float topStart, float topEnd) {
        return new RoundedShape(topStart, topEnd, 0.0f, 0.0f);
    }
}

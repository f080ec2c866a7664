// Stand-in for Jetpack Compose UI graphics RectangleShape (androidx.compose.ui:ui-graphics), under a plain name.
package unnamed;

public final class ShapeDefaults {
    public static final RoundedShape rectangle = new RoundedShape(0.0f, 0.0f, 0.0f, 0.0f);
}

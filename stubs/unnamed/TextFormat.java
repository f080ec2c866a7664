// Stand-in for Jetpack Compose UI graphics Color's text form (androidx.compose.ui:ui-graphics), under a plain name.
package unnamed;

public final class TextFormat {
    public static void appendColor(long color, String label, StringBuilder builder) {
        builder.append(ColorSpec.describe(color));
        builder.append(label);
    }
}

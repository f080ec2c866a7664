// Stand-in for Jetpack Compose Material 3 Text (androidx.compose.material3), under its obfuscated name: b composes nothing.
package unnamed;

public final class rc7 {
    public static void b(String text, vq4 modifier, long color, long fontSize, pp2 fontWeight, Object fontFamily, long letterSpacing, Object decoration, ea7 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, m61 composer, int changed, int changed1, int defaults) {
    }
}

// Stand-in for Compose Material 3 ShapeTokens (androidx.compose.material3:material3), under a plain name.
package unnamed;

public final class ShapeTokens2 {
    public static final ShapeValue extraSmall = new ShapeValue(4.0f);
    public static final ShapeValue small = new ShapeValue(8.0f);
    public static final ShapeValue medium = new ShapeValue(12.0f);
    public static final ShapeValue large = new ShapeValue(16.0f);
    public static final ShapeValue extraLarge = new ShapeValue(28.0f);
}

// Stand-in for Jetpack Compose UI modifier helpers (androidx.compose.ui:ui), under a plain name: modifiers stay as they are.
package unnamed;

public final class ModifierHelper {
    public static final Object dialogTitle = null;
    public static final Object dialogText = null;

    public static <T> T materialize(Object composer, Object modifier) {
        return (T) modifier;
    }

    public static <T> T layoutModifier(T modifier, LayoutHelper element) {
        return modifier;
    }
}

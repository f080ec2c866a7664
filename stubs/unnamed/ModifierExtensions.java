// Stand-in for Compose UI's composed and clipToBounds modifiers (androidx.compose.ui:ui), under a plain name: modifiers stay as they are.
package unnamed;

public final class ModifierExtensions {
    public static <T> T withLayout(T modifier, Object factory) {
        return modifier;
    }

    public static <T> T clipped(T modifier) {
        return modifier;
    }
}

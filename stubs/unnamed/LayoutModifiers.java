// Stand-in for Jetpack Compose foundation SizeKt wrapContent modifiers (androidx.compose.foundation:foundation-layout), under a plain name: modifiers stay as they are.
package unnamed;

public final class LayoutModifiers {
    public static <T> T wrapped(T modifier) {
        return modifier;
    }
}

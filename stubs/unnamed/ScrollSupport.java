// Stand-in for Jetpack Compose foundation ScrollKt (androidx.compose.foundation), under a plain name: modifiers stay as they are.
package unnamed;

public final class ScrollSupport {
    public static <T> T verticalScroll(T modifier, ScrollState state) {
        return modifier;
    }

    public static ScrollState rememberScrollState(Object composer) {
        return new ScrollState();
    }
}

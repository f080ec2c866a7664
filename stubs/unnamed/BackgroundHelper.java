// Stand-in for Compose foundation's Modifier.background (androidx.compose.foundation:foundation), under a plain name: nothing is drawn, so the modifier is returned as it is.
package unnamed;

public final class BackgroundHelper {
    public static <T> T background(T modifier, Object shape) {
        return modifier;
    }
}

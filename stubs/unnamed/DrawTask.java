// Stand-in for Compose UI's node coordinator precondition failure (androidx.compose.ui:ui), under a plain name.
package unnamed;

public final class DrawTask {
    public static void fail() {
        throw new IllegalStateException("Approach layout modifiers are not supported");
    }
}

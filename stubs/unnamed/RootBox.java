// Stand-in for Compose foundation's SimpleLayout of the core text field (androidx.compose.foundation text internals), under a plain name: nothing is laid out.
package unnamed;

public final class RootBox {
    public static void layout(Object modifier, Object content, Object composer, int changed) {
    }
}

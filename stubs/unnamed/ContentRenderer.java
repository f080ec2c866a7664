// Stand-in for Compose runtime/UI internals (androidx.compose), under a plain name.
package unnamed;

public final class ContentRenderer {
    public static void render(Object host, long color, float width, long size, int shape, ComposerScope composer, int changed) {
    }
}

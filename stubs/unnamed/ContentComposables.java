// Stand-in for Jetpack Compose foundation content composables (androidx.compose.foundation), under a plain name: nothing is composed.
package unnamed;

public final class ContentComposables {
    public static void content(UnitValueOwnerPlaceholder owner, Action content, Object modifier, LayoutState state, ComposerScope composer, int changed) {
    }

    public static void render(ContentHost state, ContentSpec cells, Object content, ComposerScope composer, int changed) {
    }
}

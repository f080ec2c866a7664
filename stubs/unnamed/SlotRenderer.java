// Stand-in for a Jetpack Compose composable slot (androidx.compose), under a plain name.
package unnamed;

public interface SlotRenderer {
    void render(Object argument, ComposerScope composer, int changed);
}

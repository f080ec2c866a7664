// Stand-in for Compose UI's semantics toggle state value (androidx.compose.ui:ui), under a plain name.
package unnamed;

public final class SemanticsState {
    public static final SemanticsState DEFAULT = new SemanticsState();
}

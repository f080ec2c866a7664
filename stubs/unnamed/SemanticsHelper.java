// Stand-in for Compose UI's Modifier.semantics (androidx.compose.ui:ui), under a plain name: without an accessibility tree the modifier is returned as it is.
package unnamed;

public final class SemanticsHelper {
    public static <T> T semantics(T modifier, boolean mergeDescendants, Object properties) {
        return modifier;
    }
}

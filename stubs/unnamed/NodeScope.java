// Stand-in for Compose UI's modifier node receiver scope (androidx.compose.ui:ui), under a plain name.
package unnamed;

public interface NodeScope {
}

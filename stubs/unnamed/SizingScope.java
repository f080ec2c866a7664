// Stand-in for a Compose layout scope (androidx.compose.ui), under a plain name.
package unnamed;

public interface SizingScope {
}

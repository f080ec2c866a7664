// Stand-in for Compose UI's Modifier.Element (androidx.compose.ui:ui), under a plain name.
package unnamed;

public interface NodeElement {
}

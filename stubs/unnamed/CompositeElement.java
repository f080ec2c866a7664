// Stand-in for Compose UI's composed-modifier element (androidx.compose.ui:ui), under a plain name.
package unnamed;

public class CompositeElement implements NodeElement {
}

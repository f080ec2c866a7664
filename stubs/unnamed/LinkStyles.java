// Stand-in for Compose UI text's TextLinkStyles (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public final class LinkStyles {
}

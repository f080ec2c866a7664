// Stand-in for Compose UI text's LinkAnnotation.Clickable (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public final class ClickableData {
    public final String tag;
    public final LinkStyles styles;

    public ClickableData(String tag, LinkStyles styles) {
        this.tag = tag;
        this.styles = styles;
    }
}

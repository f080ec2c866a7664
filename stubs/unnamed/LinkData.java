// Stand-in for Compose UI text's LinkAnnotation.Url (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public final class LinkData {
    public final String url;

    public LinkData(String url) {
        this.url = url;
    }
}

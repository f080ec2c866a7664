// Stand-in for Compose UI's GenericFontFamily (androidx.compose.ui:ui-text) under a plain name.
package unnamed;

public final class NamedFontFamily {
    public final String name;

    public NamedFontFamily(String name) {
        this.name = name;
    }
}

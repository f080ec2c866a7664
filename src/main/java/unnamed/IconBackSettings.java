package unnamed;

/**
 * Where the icon back (the plate behind icons) setting of the theme provider is read and written.
 */
public final class IconBackSettings {
    public ThemeProviderClient uriBuilder;
}

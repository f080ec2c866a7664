package unnamed;

/**
 * Loads the icon back names from the theme provider into its store.
 */
public final class IconBackLoadTask {
    public IconBackStore store;
}

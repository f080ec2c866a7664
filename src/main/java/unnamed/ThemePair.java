/*
 * Holds a theme item and its config together; both final fields are set once.
 */
package unnamed;

public final class ThemePair {
    public final ThemeItem2 model;
    public final ThemeConfig2 config;

    public ThemePair(ThemeItem2 themeItem2, ThemeConfig2 themeConfig2) {
        this.model = themeItem2;
        this.config = themeConfig2;
    }
}

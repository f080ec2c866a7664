/*
 * Holds one ThemeConfig built from the ambient title scheme; colors returns it whatever arguments
 * it receives.
 */
package unnamed;

public abstract class ThemeDefaults {
	public static final ThemeConfig defaultTheme;

	public static ThemeConfig colors(long containerColor, ComposerScope composer) {
		return defaultTheme;
	}
	
	static {
		TitleScheme ambientTitleScheme = TitleScheme.AMBIENT_TITLE_SCHEME;
		defaultTheme = new ThemeConfig(ambientTitleScheme);
	}
}

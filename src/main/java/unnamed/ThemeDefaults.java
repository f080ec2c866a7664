package unnamed;

public abstract class ThemeDefaults {
	public static final ThemeConfig defaultTheme;
	
	static {
		NodeFactory ambientTitleScheme = NodeFactory.AMBIENT_TITLE_SCHEME;
		defaultTheme = new ThemeConfig(ambientTitleScheme);
	}
}

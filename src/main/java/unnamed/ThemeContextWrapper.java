package unnamed;

public class ThemeContextWrapper {
}

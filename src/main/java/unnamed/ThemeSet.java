package unnamed;

/**
 * The icon theme set the app drawer draws its folders with.
 */
public class ThemeSet {
}

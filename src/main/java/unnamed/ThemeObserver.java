package unnamed;

/**
 * Marks the object that follows theme changes for the whole app.
 */
public interface ThemeObserver {
}

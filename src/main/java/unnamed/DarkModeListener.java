package unnamed;

/**
 * Told when dark mode is switched on or off, to restyle itself.
 */
public interface DarkModeListener {
    void setDarkMode(boolean darkMode);
}

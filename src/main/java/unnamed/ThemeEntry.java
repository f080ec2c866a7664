package unnamed;

/**
 * A theme as the search results and theme detail screen pass it around.
 */
public interface ThemeEntry {
}

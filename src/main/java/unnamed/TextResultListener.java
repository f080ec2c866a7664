package unnamed;

/**
 * Receives the top sites text loaded for the search screen.
 */
public interface TextResultListener {
    void saveTopSites(String topSites);
}

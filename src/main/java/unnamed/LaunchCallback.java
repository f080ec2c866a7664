package unnamed;

/**
 * Opens the editor for what a preview shows.
 */
public interface LaunchCallback {
    void openEditor();
}

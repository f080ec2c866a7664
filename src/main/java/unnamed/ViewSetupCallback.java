package unnamed;

/**
 * Told when touch exploration is switched on or off, so views can change how they take clicks.
 */
public interface ViewSetupCallback {
    void onTouchExplorationStateChanged(boolean enabled);
}

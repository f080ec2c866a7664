package unnamed;

/**
 * Marks the activity that LauncherModel binds its loads and changes to.
 */
public interface ModelCallbacks {
}

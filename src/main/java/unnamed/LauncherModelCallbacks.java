package unnamed;

/**
 * Marks the activity that LauncherModel's own tasks report loaded items to.
 */
public interface LauncherModelCallbacks {
}

package unnamed;

/**
 * Marks the launcher activity when a task is handed it to bind pending items.
 */
public interface LauncherRef {
}

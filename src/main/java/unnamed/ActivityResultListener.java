package unnamed;

/**
 * Marks a callback that takes part in handing an activity's result back.
 */
public interface ActivityResultListener {
}

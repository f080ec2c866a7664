package unnamed;

/**
 * Told when a setting it follows is updated.
 */
public interface UpdateListener {
}

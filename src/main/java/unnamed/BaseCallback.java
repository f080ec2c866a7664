package unnamed;

/**
 * Marker of the launcher's callback types.
 */
public interface BaseCallback {
}

package unnamed;

/**
 * Follows a view being attached to and detached from its window.
 */
public interface ViewAttachCallback {
}

package unnamed;

/**
 * Helper that a view hands its child work to; it declares no calls of its own.
 */
public interface ChildViewHelper {
}

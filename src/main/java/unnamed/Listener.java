package unnamed;

/**
 * Marks the many-purpose holders that are registered as listeners by kind; their callbacks come
 * from the other interfaces they implement.
 */
public interface Listener {
}

package unnamed;

/**
 * Marker for the objects that hand out time stamps and call adapters to the event store and the
 * web services.
 */
public interface TimeSource {
}

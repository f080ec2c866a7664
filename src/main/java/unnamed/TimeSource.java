package unnamed;

/**
 * Clock of the event store and the web services: now() hands out time stamps; it is also the
 * type of their call adapters.
 */
public interface TimeSource {
    long now();
}

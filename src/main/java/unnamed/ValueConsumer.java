package unnamed;

/**
 * Takes the values a loader produces.
 */
public interface ValueConsumer {
}

package unnamed;

/**
 * An application that records which search results were opened.
 */
public interface TrackingApplication {
}

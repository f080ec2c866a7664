package unnamed;

/**
 * Registered with a paged view to follow the pages it shows.
 */
public interface PageShowListener {
}

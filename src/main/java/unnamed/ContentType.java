package unnamed;

/**
 * What the drawer's paged view shows.
 */
public enum ContentType {
    Applications
}

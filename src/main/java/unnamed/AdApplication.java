package unnamed;

/**
 * Marks an application that serves ads, so reward ads may be offered before a paid feature.
 */
public interface AdApplication {
}

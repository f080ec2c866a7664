package unnamed;

/**
 * How the workspace pages move while scrolling between them.
 */
public class TransitionEffect {
}

package unnamed;

/**
 * Decides per folder, item and component name whether a component matches; the check itself is
 * ComponentResolver's.
 */
public interface ComponentMatcher extends ComponentResolver {
}

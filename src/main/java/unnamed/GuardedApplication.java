package unnamed;

/**
 * An application that may keep some of its screens from being opened (its guard decides per
 * activity).
 */
public interface GuardedApplication {
}

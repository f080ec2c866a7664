package unnamed;

/**
 * Set on a paged view to follow its page switches.
 */
public interface PageSwitchListener {
}

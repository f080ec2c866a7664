package unnamed;

/**
 * Listener an ad slot reports its load and show events to.
 */
public interface AdEventListener {
}

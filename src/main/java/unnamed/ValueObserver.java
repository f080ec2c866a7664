package unnamed;

/**
 * Gets every new value of the live data it observes.
 */
public interface ValueObserver {
    void onChanged(Object value);
}

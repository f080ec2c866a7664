package unnamed;

/**
 * Told by TimeTickRegistry when the clock moves: every minute through onTimeTick, and on a time,
 * date or time zone change through onTimeChange.
 */
public interface TimeChangeListener {
    void onTimeChange();

    default void onTimeTick() {
        onTimeChange();
    }
}

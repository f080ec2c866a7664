package unnamed;

/**
 * Told by a gesture helper of a vertical swipe (3 up, 4 down), and asked to hold off long presses
 * while a swipe is under way. Each step does nothing unless the receiver wants it.
 */
public interface GestureCallback {
    default void onGesture(int gesture) {
    }

    default void disableLongPress() {
    }

    default void enableLongPress() {
    }
}

package unnamed;

/**
 * The notification center's open state, picked by mode; 0 is closed.
 */
public final class NotificationCenterState {
    public final int mode;

    public NotificationCenterState(int mode) {
        this.mode = mode;
    }
}

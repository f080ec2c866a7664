package unnamed;

/**
 * Told when the finger leaves a volume or brightness bar of the control center.
 */
public interface ControlBarCallback {
    void onTouchEnd();
}

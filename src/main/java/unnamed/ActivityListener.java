package unnamed;

/**
 * Told when the user confirms a gated step of a screen (markConfirmed) and when the gate closes
 * (onFinished), so the screen can go on only after a confirmation.
 */
public interface ActivityListener {
    void markConfirmed();

    void onFinished();
}

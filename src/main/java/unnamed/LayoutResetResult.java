/*
 * A Runnable that carries the outcome of applying a theme layout. run reports it through the
 * callback's showMessage: a fixed success text, or a failure text with the message appended.
 * message is used only on failure.
 */
package unnamed;

public final class LayoutResetResult implements Runnable {
    public final boolean success;
    public final LayoutResetCallback callback;
    public final String message;

    public LayoutResetResult(boolean success, LayoutResetCallback callback, String message) {
        this.success = success;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        callback.showMessage(success ? "Theme layout applied" : "Failed to apply theme layout: " + message);
    }
}

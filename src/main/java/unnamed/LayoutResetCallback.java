/*
 * Takes one message string to show; LayoutResetResult calls it with its outcome.
 */
package unnamed;

public interface LayoutResetCallback {
    void showMessage(String message);
}

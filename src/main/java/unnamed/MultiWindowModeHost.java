/*
 * Declares paired add and remove methods for WindowLayoutListener callbacks.
 */
package unnamed;

public interface MultiWindowModeHost {
    void addOnMultiWindowModeChangedListener(WindowLayoutListener listener);

    void removeOnMultiWindowModeChangedListener(WindowLayoutListener listener);
}

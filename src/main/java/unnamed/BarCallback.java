/*
 * Receives an integer whenever the observed value changes.
 */
package unnamed;

public interface BarCallback {
    void onValueChanged(int value);
}

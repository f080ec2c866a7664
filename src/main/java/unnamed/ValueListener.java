/*
 * Value-change listener; the default onValue simply forwards to onValueChanged.
 */
package unnamed;

public interface ValueListener {
    void onValueChanged(Object value);

    default void onValue(Object value) {
        onValueChanged(value);
    }
}

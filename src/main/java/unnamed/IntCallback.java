/*
 * Callback receiving a boxed Integer value, which may be null.
 */
package unnamed;

public interface IntCallback {
    void onValue(Integer value);
}

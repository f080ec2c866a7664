/*
 * Callback whose single method, cancelPress, implementers must supply.
 */
package unnamed;

public interface TouchCompleteListener {
    void cancelPress();
}

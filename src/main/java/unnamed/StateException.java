/*
 * Unchecked IllegalStateException subtype constructed with only a message.
 */
package unnamed;

public final class StateException extends IllegalStateException {
    public StateException(String s) {
        super(s);
    }
}

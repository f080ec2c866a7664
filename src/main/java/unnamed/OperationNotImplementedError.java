/*
 * Error with either a fixed not-implemented message, where the int argument is ignored, or a
 * caller-supplied message.
 */
package unnamed;

public final class OperationNotImplementedError extends Error {
    public OperationNotImplementedError(int i) {
        super("An operation is not implemented.");
    }

    public OperationNotImplementedError(String str) {
        super(str);
    }
}

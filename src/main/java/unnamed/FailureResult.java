/*
 * Serializable wrapper holding a single Throwable in its cause field.
 */
package unnamed;

public final class FailureResult implements java.io.Serializable {
    public final Throwable cause;
    public FailureResult(Throwable cause) {
        this.cause = cause;
    }
}

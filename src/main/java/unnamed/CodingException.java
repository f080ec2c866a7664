/*
 * Checked exception created either bare or wrapping a cause.
 */
package unnamed;

public final class CodingException extends Exception {

    public CodingException() {
    }

    public CodingException(Throwable error) {
        super(error);
    }
}

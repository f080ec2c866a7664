/*
 * A BaseError that carries only the given message.
 */
package unnamed;

public final class ErrorWithDetails extends BaseError {
    public ErrorWithDetails(String message) {
        super(message);
    }
}

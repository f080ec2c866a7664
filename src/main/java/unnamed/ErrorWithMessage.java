package unnamed;

public final class ErrorWithMessage extends BaseError {
    /**
     * Only passes the message to BaseError and adds no state.
     */
    public ErrorWithMessage(String message) {
        super(message);
    }
}

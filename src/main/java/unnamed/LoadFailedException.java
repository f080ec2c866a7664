package unnamed;

/**
 * Thrown when something asked for could not be loaded.
 */
public final class LoadFailedException extends RuntimeException {
    public LoadFailedException(String message) {
        super(message);
    }
}

package unnamed;

/**
 * Carries a throwable raised while delivering a loaded resource out of the loader's callback.
 */
public final class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}

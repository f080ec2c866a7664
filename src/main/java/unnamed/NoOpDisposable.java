package unnamed;

/**
 * dispose does nothing and may be called any number of times.
 */
public final class NoOpDisposable implements DisposeHandle {
    @Override
    public final void dispose() {
    }
}

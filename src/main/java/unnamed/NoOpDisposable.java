/*
 * DisposableHandle whose dispose does nothing, for callers that need a handle with no cleanup.
 */
package unnamed;

public final class NoOpDisposable implements kotlinx.coroutines.DisposableHandle {
    @Override
    public final void dispose() {
    }
}

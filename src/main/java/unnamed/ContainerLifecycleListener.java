/*
 * Lifecycle hook bound to a coroutine scope. Both onStart and onStop cancel the host scope with a
 * new CancellationException, and onDestroy does nothing. A cancelled scope stays cancelled, so
 * later start or stop calls only repeat the cancel.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ContainerLifecycleListener implements LifecycleHook {
    public final CoroutineScope host;

    public ContainerLifecycleListener(CoroutineScope host) {
        this.host = host;
    }

    @Override
    public final void onStart() {
        CancellationException cancel = new CancellationException();
        CoroutineScopeKt.cancel(this.host, cancel);
    }

    @Override
    public final void onStop() {
        CancellationException cancel = new CancellationException();
        CoroutineScopeKt.cancel(this.host, cancel);
    }

    @Override
    public final void onDestroy() {
    }
}

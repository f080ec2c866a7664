// Stand-in for AndroidX Lifecycle (androidx.lifecycle:lifecycle-runtime-ktx), LifecycleCoroutineScope under a plain name.
package unnamed;

import androidx.lifecycle.Lifecycle;

public class CoroutineScopeRef implements CoroutineScopeOwner {
    public final Lifecycle lifecycle;
    public final CoroutineContext coroutineContext;

    public CoroutineScopeRef(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}

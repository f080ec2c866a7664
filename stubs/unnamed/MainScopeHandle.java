// Stand-in for kotlinx.coroutines' ContextScope made by MainScope() (org.jetbrains.kotlinx:kotlinx-coroutines-core).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class MainScopeHandle implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public MainScopeHandle(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}

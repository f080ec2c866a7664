// Stand-in for kotlinx.coroutines.CoroutineScope (kotlinx-coroutines-core) under a plain name, beside its CoroutineContext.
package unnamed;

public interface CoroutineScopeOwner {
    CoroutineContext getCoroutineContext();
}

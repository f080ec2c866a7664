/*
 * Coroutine context element offering provide, which takes a function and a continuation. Unless an
 * implementation overrides getKey, it is stored and looked up in a context under
 * ElementKeys.KEYED_PROVIDER.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface KeyedProvider extends CoroutineContext.Element {
    Object provide(UnaryFunction unaryFunction, ContinuationBase continuationBase);

    @Override
    default CoroutineContext.Key getKey() {
        return ElementKeys.KEYED_PROVIDER;
    }
}

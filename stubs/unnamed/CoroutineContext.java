// Stand-in for Kotlin's kotlin.coroutines.CoroutineContext (kotlin-stdlib) under a plain name; its keys, elements and helpers stand beside it in this package.
package unnamed;

public interface CoroutineContext {
    Object fold(Object initial, BinaryFunction operation);

    ContextElement get(ContextKey key);

    CoroutineContext minusKey(ContextKey key);

    CoroutineContext plus(CoroutineContext context);
}

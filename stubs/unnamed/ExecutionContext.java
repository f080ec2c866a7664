// Stand-in for Kotlin's kotlin.coroutines.CoroutineContext (kotlin-stdlib), under a plain name.
package unnamed;

public interface ExecutionContext {
    Object get(Object key);
}

// Stand-in for Kotlin's CoroutineContext.Key (kotlin-stdlib), under a plain name.
package unnamed;

public interface ContextKey {
}

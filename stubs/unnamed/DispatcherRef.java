// Stand-in for the companion objects of Kotlin's kotlin.random.Random and kotlinx.coroutines Dispatchers, as the variable type the decompiled code gives them.
package unnamed;

public interface DispatcherRef {
}

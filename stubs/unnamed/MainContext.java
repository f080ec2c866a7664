// Stand-in for kotlinx-coroutines' MainCoroutineDispatcher as a coroutine context (org.jetbrains.kotlinx:kotlinx-coroutines-core) under a plain name.
package unnamed;

public interface MainContext extends ExecutionContext {
}

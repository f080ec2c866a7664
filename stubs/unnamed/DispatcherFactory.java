// Stand-in for kotlinx-coroutines-android's AndroidDispatcherFactory (org.jetbrains.kotlinx:kotlinx-coroutines-android) under a plain name.
package unnamed;

public final class DispatcherFactory {
}

// Stand-in for kotlinx-coroutines' Flow (org.jetbrains.kotlinx:kotlinx-coroutines-core) under a plain name.
package unnamed;

public interface ValueStream {
}

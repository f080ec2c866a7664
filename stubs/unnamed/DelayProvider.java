// Stand-in for kotlinx-coroutines' Delay (org.jetbrains.kotlinx:kotlinx-coroutines-core) under a plain name: what can schedule delays.
package unnamed;

public interface DelayProvider {
}

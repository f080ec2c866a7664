// Stand-in for kotlinx-coroutines' DefaultExecutor (org.jetbrains.kotlinx:kotlinx-coroutines-core) under a plain name.
package unnamed;

public final class DefaultDelayExecutor implements DelayProvider {
    public static final DefaultDelayExecutor INSTANCE = new DefaultDelayExecutor();
}

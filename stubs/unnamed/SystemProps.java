// Stand-in for kotlinx-coroutines' SystemProps (org.jetbrains.kotlinx:kotlinx-coroutines-core) under a plain name.
package unnamed;

public final class SystemProps {
    public static final int availableProcessors = Runtime.getRuntime().availableProcessors();
}

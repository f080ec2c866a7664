// Stand-in for kotlinx-coroutines' system property defaults (org.jetbrains.kotlinx:kotlinx-coroutines-core) under a plain name.
package unnamed;

public final class CoroutineProperties {
    public static final int value = 0;
}

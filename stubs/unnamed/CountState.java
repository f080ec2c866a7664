// Stand-in for kotlinx-coroutines' StateFlow of subscriber counts (org.jetbrains.kotlinx:kotlinx-coroutines-core) under a plain name.
package unnamed;

public class CountState {
    public int value;
}

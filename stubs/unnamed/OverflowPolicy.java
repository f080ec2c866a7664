// Stand-in for kotlinx.coroutines BufferOverflow (kotlinx-coroutines-core), under a plain name.
package unnamed;

public enum OverflowPolicy {
    SUSPEND,
    DROP_OLDEST
}

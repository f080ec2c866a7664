// Stand-in for a kotlinx.coroutines marker interface (kotlinx-coroutines-core), under a plain name.
package unnamed;

public interface FlowValue {
}

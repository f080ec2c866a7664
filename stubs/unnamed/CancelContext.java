// Stand-in for the context kotlinx.coroutines' Segment.onCancellation receives (kotlinx-coroutines-core), under a plain name.
package unnamed;

public interface CancelContext {
}

// Stand-in for kotlinx.coroutines DispatchedContinuation (kotlinx-coroutines-core), under a plain name.
package unnamed;

public abstract class DispatchedContinuationWrapper implements AdRequest {
}

// Stand-in for kotlinx.coroutines (kotlinx-coroutines-core), the CancelHandler a cancellable continuation registers, under a plain name.
package unnamed;

public interface CancelHandler {
}

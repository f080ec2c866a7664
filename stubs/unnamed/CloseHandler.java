// Stand-in for the (Throwable?) -> Unit handler of kotlinx.coroutines' SendChannel.invokeOnClose (kotlinx-coroutines-core), under a plain name.
package unnamed;

public interface CloseHandler {
    void invoke(Throwable cause);
}

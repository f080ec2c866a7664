// Stand-in for kotlinx.coroutines' LimitedDispatcher (kotlinx-coroutines-core), under a plain name: it hands every block to the dispatcher it wraps.
package unnamed;

public final class LimitedParallelismDispatcher extends DispatcherBase {
    public final DispatcherBase dispatcher;
    public final int parallelism;
    public final String name;

    public LimitedParallelismDispatcher(DispatcherBase dispatcher, int parallelism, String name) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        this.name = name;
    }

    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        this.dispatcher.dispatch(context, block);
    }
}

// Stand-in for kotlinx.coroutines ChannelFlowOperatorImpl (kotlinx-coroutines-core), under a plain name: values pass straight through, unbuffered.
package unnamed;

public final class BufferedFlow implements Collectable {
    public final int capacity;
    public final OverflowPolicy overflow;
    public final ExecutionContext context;
    public final Collectable upstream;

    public BufferedFlow(int capacity, OverflowPolicy overflow, ExecutionContext context, Collectable upstream) {
        this.capacity = capacity;
        this.overflow = overflow;
        this.context = context;
        this.upstream = upstream;
    }

    @Override
    public Object collect(Dismissable collector, AdRequest continuation) {
        // Capacity, overflow and context are ignored; kotlinx.coroutines buffers through a channel
        // on that context.
        return upstream.collect(collector, continuation);
    }
}

// Stand-in for kotlinx.coroutines' ChannelFlowOperator (kotlinx-coroutines-core), under a plain name: the upstream flow runs through the operator's collect.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class FlowOperatorBase extends ChannelFlowBase {
    public final Collectable upstream;

    public FlowOperatorBase(int capacity, BufferOverflow overflow, CoroutineContext coroutineContext, Collectable upstream) {
        super(coroutineContext, capacity, overflow);
        this.upstream = upstream;
    }

    public abstract ChannelFlowBase copy(CoroutineContext coroutineContext, int capacity, BufferOverflow overflow);

    @Override
    public ChannelFlowBase fuse(ExecutionContext context, int capacity, OverflowPolicy onBufferOverflow) {
        // Ignores the context argument and just replaces the capacity; kotlinx.coroutines' fuse
        // merges the contexts and combines the capacities.
        return copy((CoroutineContext) this.context, capacity, BufferOverflow.valueOf(onBufferOverflow.name()));
    }

    @Override
    public Object sendAll(ProducerTarget target, AdRequest continuation) {
        return collect(new ForwardingCollector(target), continuation);
    }
}

/*
 * Wraps a ChannelSource as a flow that reads the channel directly while capacity keeps its default
 * marker, -3. collect and sendAll both drain the channel through ChannelFlowBase.emitAll with
 * false as the third argument. They return the suspended marker when the drain suspends and
 * UnitValue once it finishes. fuse returns a new wrapper over the same channel with the new
 * context, capacity and overflow policy, while copy resets those to the defaults. produceChannel
 * hands out the wrapped channel itself only while capacity is still -3.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelAsFlow extends ChannelFlowBase
{
    private volatile int consumed$volatile;
    public final ChannelSource channel;

    static {
        AtomicIntegerFieldUpdater.newUpdater(ChannelAsFlow.class, "consumed$volatile");
    }
    
    /**
     * Defaults are the empty context, capacity -3 and the SUSPEND policy.
     */
    public ChannelAsFlow(final ChannelSource channel) {
        this(channel, EmptyContext2.INSTANCE, -3, OverflowPolicy.SUSPEND);
    }

    @Override
    public final Object collect(final Dismissable dismissable, final AdRequest continuation) {
        // Capacity -3 means nothing was fused in, so emitting straight from the channel is enough;
        // any other capacity goes through the base class collect.
        if (super.capacity == -3) {
            final Object w = ChannelFlowBase.emitAll(dismissable, this.channel, false, continuation);
            final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (w == coroutine_SUSPENDED) {
                return w;
            }
        } else {
            final Object collect = super.collect(dismissable, continuation);
            final Object value = collect;
            final CoroutineSingletons coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (collect == coroutine_SUSPENDED2) {
                return value;
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final String describe() {
        return "channel=" + this.channel;
    }

    @Override
    public final Object sendAll(final ProducerTarget producerTarget, final AdRequest continuation) {
        // The producer target is wrapped in a ForwardingCollector, which is the collector emitAll
        // writes into.
        final Object w = ChannelFlowBase.emitAll(new ForwardingCollector(producerTarget), this.channel, false, continuation);
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (w != coroutine_SUSPENDED) {
            return UnitValue.INSTANCE;
        }
        return w;
    }
    
    @Override
    public final ChannelFlowBase fuse(final ExecutionContext context, final int n, final OverflowPolicy overflowPolicy) {
        return new ChannelAsFlow(this.channel, context, n, overflowPolicy);
    }
    
    @Override
    public final FlowSource copy() {
        return new ChannelAsFlow(this.channel);
    }
    
    @Override
    public final ChannelSource produceChannel(CoroutineScope scope) {
        ChannelSource channel = this.channel;
        // Once a capacity has been fused, the base class builds its own channel in the given scope
        // instead of reusing the wrapped one.
        if (super.capacity != -3) {
            channel = super.produceChannel(scope);
        }
        return channel;
    }

    public ChannelAsFlow(final ChannelSource channel, final ExecutionContext context, final int n, final OverflowPolicy overflowPolicy) {
        super(context, n, overflowPolicy);
        this.channel = channel;
    }
}

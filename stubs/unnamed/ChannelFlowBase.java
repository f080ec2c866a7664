// Stand-in for kotlinx.coroutines' ChannelFlow (kotlinx-coroutines-core), under a plain name: the producer runs into a channel, then the channel is emitted to the collector.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public abstract class ChannelFlowBase implements FlowSource {
    public final Object context;
    public final int capacity;
    public final Object onBufferOverflow;

    protected ChannelFlowBase(Object context, int capacity, Object onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public static Object emitAll(Dismissable collector, ChannelSource channel, boolean consume, AdRequest continuation) {
        while (!channel.elements.isEmpty()) {
            Object result = collector.emit(channel.elements.removeFirst(), continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        if (consume) {
            channel.close(null);
        }
        Throwable cause = channel.closeCause;
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        if (cause != null) {
            throw new RuntimeException(cause);
        }
        return Unit.INSTANCE;
    }

    public abstract Object sendAll(ProducerTarget target, AdRequest continuation);

    public abstract ChannelFlowBase fuse(ExecutionContext context, int capacity, OverflowPolicy onBufferOverflow);

    public FlowSource copy() {
        return null;
    }

    public String describe() {
        return null;
    }

    /**
     * sendAll runs on the calling thread and the scope is ignored, whereas kotlinx.coroutines
     * launches the producer as a coroutine in that scope.
     */
    public ChannelSource produceChannel(CoroutineScope scope) {
        ChannelSource channel = new ChannelSource();
        Object result;
        try {
            result = sendAll(channel, channel);
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            channel.resumeWith(result);
        }
        return channel;
    }

    @Override
    public Object collect(Dismissable collector, AdRequest continuation) {
        return emitAll(collector, produceChannel(null), true, continuation);
    }

    @Override
    public String toString() {
        // Prints describe(), which is null here, and capacity every time; kotlinx.coroutines lists
        // only the properties that differ from their defaults.
        return getClass().getSimpleName() + "[" + describe() + ", capacity=" + capacity + "]";
    }
}

// Stand-in for kotlinx-coroutines' CallbackFlowBuilder (org.jetbrains.kotlinx:kotlinx-coroutines-core) under a plain name: the block, the context it runs in and its buffer.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class CallbackChannelFlow implements ResultFlow {
    public final ActivityResultBlock block;
    public final ExecutionContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public CallbackChannelFlow(ActivityResultBlock block, ExecutionContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.block = block;
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public static ResultFlow flowOn(CallbackChannelFlow flow, ExecutionContext context) {
        return new CallbackChannelFlow(flow.block, context, flow.capacity, flow.onBufferOverflow);
    }
}

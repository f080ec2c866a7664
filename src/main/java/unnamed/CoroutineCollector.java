/*
 * A flow operator that keeps a three-argument transform and collects its upstream by running a
 * LatestTransformBlock through FileUtils2.runInScope. copy builds a new operator with the same
 * transform and upstream but a different context, buffer capacity and overflow policy.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;

public final class CoroutineCollector extends FlowOperatorBase {
    public final Function3 scope;

    public CoroutineCollector(Function3 transform, Collectable upstream, CoroutineContext coroutineContext, int capacity, BufferOverflow overflow) {
        super(capacity, overflow, coroutineContext, upstream);
        this.scope = transform;
    }

    @Override
    public final ChannelFlowBase copy(CoroutineContext coroutineContext, int capacity, BufferOverflow overflow) {
        return new CoroutineCollector(this.scope, this.upstream, coroutineContext, capacity, overflow);
    }

    @Override
    public final Object collect(Dismissable collector, AdRequest continuation) {
        Object result = FileUtils2.runInScope(new LatestTransformBlock(this, collector, null, 1), continuation);
        // The suspension marker is passed back unchanged so the caller suspends as well; any other
        // result means collection finished, which is reported as the unit value.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}

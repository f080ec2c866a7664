// Stand-in for kotlinx.coroutines FusibleFlow.fuse (kotlinx-coroutines-core), under a plain name.
package unnamed;

public final class ChannelFlows {
    public static Collectable fuse(SwitchSupplierFlow flow, ExecutionContext context, int capacity, OverflowPolicy overflow, int defaults) {
        return new BufferedFlow(capacity, overflow, context != null ? context : EmptyExecutionContext.instance, flow);
    }
}

// Stand-in for the block of kotlinx.coroutines' ChannelFlowTransformLatest.flowCollect (kotlinx-coroutines-core), under a plain name: each upstream value is transformed in turn.
package unnamed;

public final class LatestTransformBlock implements BinaryFunction {
    public final CoroutineCollector owner;
    public final Dismissable collector;

    public LatestTransformBlock(CoroutineCollector owner, Dismissable collector, AdRequest completion, int kind) {
        this.owner = owner;
        this.collector = collector;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return owner.upstream.collect((value, next) -> owner.scope.invoke(collector, value, next), (AdRequest) continuation);
    }
}

/*
 * Wraps an upstream Collectable. collect makes a fresh holder set to ColorUtils.UNSET and hands
 * the upstream an UpstreamCollector built from this flow, that holder and the caller's collector.
 * It returns the suspension marker if upstream suspends, otherwise UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CollectingFlow implements Collectable {
    public final Collectable upstream;

    public CollectingFlow(Collectable upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(Dismissable collector, AdRequest request) {
        ChildViewHolder holder = new ChildViewHolder(0);
        holder.value = ColorUtils.UNSET;
        UpstreamCollector upstreamCollector = new UpstreamCollector(this, holder, collector);
        Object collect = this.upstream.collect(upstreamCollector, request);
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return UnitValue.INSTANCE;
    }
}

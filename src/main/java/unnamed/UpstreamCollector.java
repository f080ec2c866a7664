/*
 * Drops any value equal to the last one passed on and forwards the rest downstream, remembering
 * each in the shared holder. ColorUtils.UNSET marks that nothing has passed yet, so the first
 * value, even null, always goes through.
 */
package unnamed;

import java.util.Objects;

public final class UpstreamCollector implements Dismissable {
    public final CollectingFlow flow;
    public final ChildViewHolder previous;
    public final Dismissable downstream;

    public UpstreamCollector(CollectingFlow flow, ChildViewHolder previous, Dismissable downstream) {
        this.flow = flow;
        this.previous = previous;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, AdRequest continuation) {
        if (this.previous.value != ColorUtils.UNSET && Objects.equals(this.previous.value, value)) {
            return UnitValue.INSTANCE;
        }
        // The value is recorded before forwarding, so it counts as seen even if downstream fails.
        this.previous.value = value;
        return this.downstream.emit(value, continuation);
    }
}

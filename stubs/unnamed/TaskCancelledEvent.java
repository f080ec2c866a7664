// Stand-in for Compose foundation's PressInteraction.Cancel (androidx.compose.foundation:foundation), under a plain name: item is the interaction it ends.
package unnamed;

public final class TaskCancelledEvent implements FlowValue {
    public final FlowValue item;

    public TaskCancelledEvent(FlowValue item) {
        this.item = item;
    }
}

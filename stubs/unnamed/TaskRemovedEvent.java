// Stand-in for Compose foundation's PressInteraction.Release (androidx.compose.foundation:foundation), under a plain name: item is the interaction it ends.
package unnamed;

public final class TaskRemovedEvent implements FlowValue {
    public final FlowValue item;

    public TaskRemovedEvent(FlowValue item) {
        this.item = item;
    }
}

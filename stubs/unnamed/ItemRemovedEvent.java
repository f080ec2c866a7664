// Stand-in for Compose foundation's FocusInteraction.Unfocus (androidx.compose.foundation:foundation), under a plain name: item is the interaction it ends.
package unnamed;

public final class ItemRemovedEvent implements FlowValue {
    public final FlowValue item;

    public ItemRemovedEvent(FlowValue item) {
        this.item = item;
    }
}

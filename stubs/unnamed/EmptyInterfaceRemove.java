// Stand-in for Compose foundation's HoverInteraction.Exit (androidx.compose.foundation:foundation), under a plain name: item is the interaction it ends.
package unnamed;

public final class EmptyInterfaceRemove implements FlowValue {
    public final FlowValue item;

    public EmptyInterfaceRemove(FlowValue item) {
        this.item = item;
    }
}

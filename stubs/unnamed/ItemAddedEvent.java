// Stand-in for Compose foundation's FocusInteraction.Focus (androidx.compose.foundation:foundation), under a plain name.
package unnamed;

public final class ItemAddedEvent implements FlowValue {
}

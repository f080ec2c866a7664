// Stand-in for Compose Foundation MutableInteractionSource (androidx.compose.foundation), under a plain name.
package unnamed;

public final class InteractionState {
}

// Stand-in for Compose foundation ContextMenuState.Status.Closed (androidx.compose.foundation), under a plain name.
package unnamed;

public final class ContextMenuDefaults {
    public static final ContextMenuStatus defaultStatus = new ContextMenuStatus();
}

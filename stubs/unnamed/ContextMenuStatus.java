// Stand-in for Compose foundation ContextMenuState.Status (androidx.compose.foundation), under a plain name.
package unnamed;

public class ContextMenuStatus {
}

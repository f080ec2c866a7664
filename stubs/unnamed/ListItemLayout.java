// Stand-in for a Compose Material 3 clickable list item (androidx.compose.material3), under a plain name: it draws nothing.
package unnamed;

public final class ListItemLayout {
    public static void render(Object onClick, Object content, Object modifier, Object icon, Object title, Object trailing, Object shape,
            long containerColor, long contentColor, long iconColor, long titleColor, Object interactionState, GroupComposer composer,
            int changed, int defaults) {
    }
}

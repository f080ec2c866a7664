// Stand-in for Compose UI's PointerEvent change helpers (androidx.compose.ui:ui), under a plain name.
package unnamed;

public final class PointerChanges {
    public static boolean isReleased(PointerChange change) {
        return !change.pressed && change.previousPressed;
    }
}

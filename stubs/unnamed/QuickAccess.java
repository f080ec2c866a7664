// Stand-in for Kotlin's CharsKt.checkRadix (kotlin-stdlib) and Compose UI LayoutCoordinates.boundsInRoot (androidx.compose.ui), under a plain name.
package unnamed;

public final class QuickAccess {
    public static int checkRadix(int radix) {
        if (radix < 2 || radix > 36) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    public static Bounds boundsInRoot(NodeCoordinates coordinator) {
        return coordinator.boundsInRoot();
    }
}

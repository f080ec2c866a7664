// Stand-in for Jetpack Compose runtime/foundation helpers (androidx.compose), under a plain name: nothing is composed.
package unnamed;

public final class ComposeHelpers {
    public static int changedFlags(int flags) {
        return Preconditions.updateFlags(flags);
    }

    public static void content(SlotContent receiver, Object content, ComposerScope composer, int changed) {
    }
}

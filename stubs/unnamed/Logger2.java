// Stand-in for AndroidX WindowManager (androidx.window:window), the extensions' logging setup, under a plain name.
package unnamed;

public final class Logger2 {
    public static void ensureInitialized() {
    }
}

// Stand-in for Jetpack Compose runtime Updater (androidx.compose.runtime), under its obfuscated name: g is set, and no node is kept to set it on.
package unnamed;

public final class dl7 {
    public static void g(m61 composer, Object setter, Object value) {
    }
}

// Stand-in for Jetpack Compose UI's composite key hash setter (androidx.compose.ui:ui), under its obfuscated name; no node is kept to set it on.
package unnamed;

public final class m71 {
    public static void l(int keyHash, r61 composer, int value, i41 setter) {
    }
}

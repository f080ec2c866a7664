// Stand-in for Jetpack Compose UI Modifier.Companion, the empty modifier (androidx.compose.ui:ui), under its obfuscated name.
package unnamed;

public final class sq4 implements vq4 {
    public static final sq4 a = new sq4();
}

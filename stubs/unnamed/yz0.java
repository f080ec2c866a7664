// Stand-in for Jetpack Compose Material 3 ColorSchemeKt (androidx.compose.material3), under its obfuscated name: a is LocalColorScheme.
package unnamed;

public final class yz0 {
    public static final ComposerLocal a = new ComposerLocal();
}

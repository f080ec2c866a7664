// Stand-in for Jetpack Compose UI Modifier (androidx.compose.ui:ui), under its obfuscated name.
package unnamed;

public interface vq4 {
}

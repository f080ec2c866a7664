// Stand-in for Jetpack Compose foundation LazyItemScope (androidx.compose.foundation), under its obfuscated name.
package unnamed;

public interface k24 {
}

// Stand-in for Jetpack Compose runtime Composer (androidx.compose.runtime), under its obfuscated name.
package unnamed;

public interface m61 {
}

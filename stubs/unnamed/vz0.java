// Stand-in for Jetpack Compose Material 3 ColorScheme (androidx.compose.material3), under its obfuscated name: s is onSurfaceVariant.
package unnamed;

public final class vz0 {
    public long s = 0xff49454fL << 32;
}

// Stand-in for Jetpack Compose UI graphics ColorKt (androidx.compose.ui:ui-graphics), under its obfuscated name: c packs an ARGB value into the upper 32 bits.
package unnamed;

public final class fh3 {
    public static long c(long argb) {
        return argb << 32;
    }
}

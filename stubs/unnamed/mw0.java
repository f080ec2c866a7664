// Stand-in for Jetpack Compose UI graphics Color.Companion (androidx.compose.ui:ui-graphics), under its obfuscated name: c is White.
package unnamed;

public final class mw0 {
    public static final long c = 0xffffffffL << 32;
}

// Stand-in for Jetpack Compose foundation's default fling friction (androidx.compose.foundation:foundation), obfuscated name.
package unnamed;

public final class lz6 {
    public static final Float a = 0.015f;
}

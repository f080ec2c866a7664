// Stand-in for Jetpack Compose foundation Arrangement (androidx.compose.foundation:foundation-layout), under its obfuscated name: c is Top, f is Start.
package unnamed;

public final class cw {
    public static final cw c = new cw();
    public static final cw f = new cw();
}

// Stand-in for Compose UI's KeyEventType companion (androidx.compose.ui:ui) under its obfuscated name.
package unnamed;

public final class ut0 {
    public static final int b = 0;
}

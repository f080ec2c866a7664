// Stand-in for Compose foundation's Orientation (androidx.compose.foundation:foundation) under its obfuscated name.
package unnamed;

public enum a95 {
    Vertical,
    Horizontal
}

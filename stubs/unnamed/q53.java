// Stand-in for Compose foundation's HoverInteraction.Enter (androidx.compose.foundation:foundation) under its obfuscated name.
package unnamed;

public final class q53 {
}

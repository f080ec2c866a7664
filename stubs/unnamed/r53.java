// Stand-in for Compose foundation's HoverInteraction.Exit (androidx.compose.foundation:foundation) under its obfuscated name.
package unnamed;

public final class r53 {
    public final q53 enter;

    public r53(q53 enter) {
        this.enter = enter;
    }
}

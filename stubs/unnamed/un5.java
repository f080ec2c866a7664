// Stand-in for Compose foundation's PressInteraction.Press (androidx.compose.foundation:foundation) under its obfuscated name.
package unnamed;

public final class un5 {
    public final long pressPosition;

    public un5(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}

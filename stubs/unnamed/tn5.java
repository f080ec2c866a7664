// Stand-in for Compose foundation's PressInteraction.Release (androidx.compose.foundation:foundation) under its obfuscated name.
package unnamed;

public final class tn5 {
    public final un5 press;

    public tn5(un5 press) {
        this.press = press;
    }
}

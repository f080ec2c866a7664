// Stand-in for Compose foundation's MutableInteractionSource (androidx.compose.foundation:foundation) under its obfuscated name.
package unnamed;

public class au4 {
    public Object lastInteraction;

    public boolean b(Object interaction) {
        lastInteraction = interaction;
        return true;
    }
}

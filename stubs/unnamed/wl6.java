// Stand-in for Compose UI's SemanticsPropertiesKt (androidx.compose.ui:ui) under its obfuscated name.
package unnamed;

public final class wl6 {
    public static final mp3[] a = new mp3[0];
    public static final SemanticsKey ROLE = new SemanticsKey("Role");
    public static final SemanticsKey FOCUSED = new SemanticsKey("Focused");

    public static void d(SemanticsConfig receiver, int role) {
        receiver.set(ROLE, new j76(role));
    }
}

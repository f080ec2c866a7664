// Stand-in for Jetpack Compose UI ComposeUiNode.Companion (androidx.compose.ui:ui), under its obfuscated name: its node factory and setters.
package unnamed;

public final class w41 {
    public static final jh b = new jh();
    public static final w11 c = new w11();
    public static final aw d = new aw();
    public static final x31 e = new x31();
    public static final i41 f = new i41();
}

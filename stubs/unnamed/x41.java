// Stand-in for Jetpack Compose UI ComposeUiNode (androidx.compose.ui:ui), under its obfuscated name: Bo is its Companion.
package unnamed;

public final class x41 {
    public static final w41 Bo = new w41();
}

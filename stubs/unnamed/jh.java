// Stand-in for Jetpack Compose UI ComposeUiNode.Constructor and a default-value lambda (androidx.compose.ui:ui), under their obfuscated name.
package unnamed;

public final class jh extends NodeFactory {
    public static final Object t = new Object();
}

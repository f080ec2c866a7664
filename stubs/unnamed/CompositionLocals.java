// Stand-in for Compose UI's CompositionLocalConsumerModifierNode.currentValueOf (androidx.compose.ui:ui), under a plain name: no provider, so the default.
package unnamed;

public final class CompositionLocals {
    public static Object currentValueOf(Object node, ComposerLocal local) {
        return local.defaultValue;
    }
}

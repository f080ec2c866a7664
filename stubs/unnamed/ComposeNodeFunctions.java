// Stand-in for Jetpack Compose UI ComposeUiNode.Companion (androidx.compose.ui:ui), under a plain name: the node factory and setters.
package unnamed;

public final class ComposeNodeFunctions {
    public static final NodeFactory Constructor = new NodeFactory();
    public static final PrimaryColorRole SetMeasurePolicy = PrimaryColorRole.INSTANCE;
    public static final SecondaryColorRole SetDensity = SecondaryColorRole.INSTANCE;
    public static final AccentColorRole SetLayoutDirection = AccentColorRole.INSTANCE;
    public static final OptionsHolder SetModifier = new OptionsHolder();
}

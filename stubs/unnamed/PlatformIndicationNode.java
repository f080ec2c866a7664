// Stand-in for Jetpack Compose Material AndroidRippleNode (androidx.compose.material:material-ripple): no ripple is drawn.
package unnamed;

public final class PlatformIndicationNode extends IndicationNode {
    public PlatformIndicationNode(FlowEmitter interactionSource, boolean bounded, float radius, TextColorProvider color, AlphaProvider rippleAlpha) {
    }
}

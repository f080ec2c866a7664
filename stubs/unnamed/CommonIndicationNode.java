// Stand-in for Jetpack Compose Material CommonRippleNode (androidx.compose.material:material-ripple): no ripple is drawn.
package unnamed;

public final class CommonIndicationNode extends IndicationNode {
    public CommonIndicationNode(FlowEmitter interactionSource, boolean bounded, float radius, TextColorProvider color, AlphaProvider rippleAlpha) {
    }
}

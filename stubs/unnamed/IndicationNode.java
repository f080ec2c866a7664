// Stand-in for Jetpack Compose Material ripple node (androidx.compose.material:material-ripple) under a plain name.
package unnamed;

public abstract class IndicationNode extends ModifierNode {
}

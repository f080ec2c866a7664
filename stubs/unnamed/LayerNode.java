// Stand-in for Compose UI's graphics-layer modifier node (androidx.compose.ui:ui), under a plain name.
package unnamed;

public final class LayerNode {
    public Object layerBlock;
}

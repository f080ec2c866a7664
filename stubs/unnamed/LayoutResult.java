// Stand-in for Compose UI's MeasureScope.layout result (androidx.compose.ui:ui), under a plain name.
package unnamed;

import java.util.Map;

public final class LayoutResult implements Target {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final UnaryFunction placementBlock;
    public final NestedScrollConsumer scope;

    public LayoutResult(int width, int height, Map alignmentLines, UnaryFunction placementBlock, NestedScrollConsumer scope) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
        this.scope = scope;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void placeChildren() {
        placementBlock.invoke(new PlacementScope() {
            @Override
            public LayoutDirectionMode getLayoutDirection() {
                return scope.getLayoutDirection();
            }

            @Override
            public int getParentWidth() {
                return width;
            }
        });
    }
}

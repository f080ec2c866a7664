// Stand-in for Compose UI's NodeCoordinator (androidx.compose.ui:ui), under a plain name.
package unnamed;

import java.util.Map;

public abstract class LayoutCoordinator extends Placeable implements NestedScrollConsumer, ChildMeasurable {
    public final RankedItem layoutNode;
    public LayoutCoordinator wrappedCoordinator;
    public boolean placingShallow;
    public Target measureResult;
    public float zIndex;

    public LayoutCoordinator(RankedItem layoutNode) {
        this.layoutNode = layoutNode;
    }

    public abstract void ensureLookaheadDelegate();

    public abstract MeasureDelegate getLookaheadDelegate();

    public abstract ModifierNode getTail();

    public abstract int minIntrinsicWidth(int height);

    public abstract int minIntrinsicHeight(int width);

    public abstract int maxIntrinsicHeight(int width);

    public abstract int calculateAlignmentLine(DataHolder2 alignmentLine);

    public final MeasureDelegate requireMeasured() {
        MeasureDelegate delegate = getLookaheadDelegate();
        if (delegate == null) {
            throw new IllegalStateException("Child Lookahead measure result is not available");
        }
        return delegate;
    }

    public void performDraw(PathRecorder canvas, DrawLayer graphicsLayer) {
        if (wrappedCoordinator != null) {
            wrappedCoordinator.draw(canvas, graphicsLayer);
        }
    }

    public final void draw(PathRecorder canvas, DrawLayer graphicsLayer) {
        canvas.save();
        canvas.translate((int) (position >> 32), (int) position);
        performDraw(canvas, graphicsLayer);
        canvas.restore();
    }

    public final void drawBorder(PathRecorder canvas, WifiStateHolder paint) {
        canvas.drawRect(0.5f, 0.5f, getMeasuredWidth() - 0.5f, (int) measuredSize - 0.5f, paint);
    }

    /**
     * Only stores position and zIndex, ignoring layerBlock; Compose also updates the graphics
     * layer from it.
     */
    public final void placeSelf(long position, float zIndex, UnaryFunction layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
    }

    public void onPlaced() {
    }

    public void onMeasured() {
    }

    public final Target getMeasureResult() {
        if (measureResult == null) {
            throw new IllegalStateException("Asking for measurement result of unmeasured layout modifier");
        }
        return measureResult;
    }

    public final void setMeasureResult(Target result) {
        this.measureResult = result;
        setMeasuredSize(ContextUtils.packSize(result.getWidth(), result.getHeight()));
    }

    @Override
    public int measureContent(DataHolder2 alignmentLine) {
        return calculateAlignmentLine(alignmentLine);
    }

    @Override
    public float getDensity() {
        return layoutNode.density != null ? layoutNode.density.getDensity() : 1.0f;
    }

    @Override
    public LayoutDirectionMode getLayoutDirection() {
        // Always left-to-right here; Compose returns the layout node's direction.
        return LayoutDirectionMode.Ltr;
    }

    @Override
    public Target layout(int width, int height, Map alignmentLines, UnaryFunction placementBlock) {
        return new LayoutResult(width, height, alignmentLines, placementBlock, this);
    }
}

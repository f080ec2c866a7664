// Stand-in for Compose UI's LookaheadDelegate (androidx.compose.ui:ui), under a plain name.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MeasureDelegate extends Placeable implements NestedScrollConsumer, ChildMeasurable {
    public final LayoutCoordinator coordinator;
    public final LinkedHashMap alignmentLines = new LinkedHashMap();
    public Target measureResult;
    public final PlacementScope placementScope = new PlacementScope() {
        @Override
        public LayoutDirectionMode getLayoutDirection() {
            return MeasureDelegate.this.getLayoutDirection();
        }

        @Override
        public int getParentWidth() {
            return width;
        }
    };

    public MeasureDelegate(LayoutCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    public static void setMeasureResult(MeasureDelegate delegate, Target result) {
        delegate.measureResult = result;
        delegate.setMeasuredSize(ContextUtils.packSize(result.getWidth(), result.getHeight()));
    }

    public MeasureDelegate getOuterHolder() {
        LayoutCoordinator wrapped = coordinator.wrappedCoordinator;
        return wrapped != null ? wrapped.getLookaheadDelegate() : null;
    }

    public final void setMeasurementConstraints(long constraints) {
        setConstraints(constraints);
    }

    public abstract int minIntrinsicWidth(int height);

    public abstract int minIntrinsicHeight(int width);

    public abstract int maxIntrinsicHeight(int width);

    public abstract int computeAlignmentLine(DataHolder2 alignmentLine);

    @Override
    public int measureContent(DataHolder2 alignmentLine) {
        Integer cached = (Integer) alignmentLines.get(alignmentLine);
        return cached != null ? cached : computeAlignmentLine(alignmentLine);
    }

    @Override
    public void placeAt(long position, float zIndex, UnaryFunction layerBlock) {
        this.position = position;
        if (measureResult != null) {
            measureResult.placeChildren();
        }
    }

    @Override
    public float getDensity() {
        return coordinator.getDensity();
    }

    @Override
    public LayoutDirectionMode getLayoutDirection() {
        return coordinator.getLayoutDirection();
    }

    @Override
    public Target layout(int width, int height, Map alignmentLines, UnaryFunction placementBlock) {
        return new LayoutResult(width, height, alignmentLines, placementBlock, this);
    }
}

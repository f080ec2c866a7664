/*
 * Lookahead measurement delegate for a layout node wrapped by a measuring modifier. Every
 * intrinsic-size query and the measure pass hand the modifier's block two things: this delegate
 * and the wrapped coordinator's own lookahead delegate. The modifier therefore measures against
 * the inner content. measure also stores the constraints and the block's result on this object.
 * Alignment line positions computed here are recorded in the inherited alignmentLines map.
 */
package unnamed;

public final class NodeMeasureWrapper extends MeasureDelegate {
    public final ModifiedLayoutWrapper layoutNode;

    public NodeMeasureWrapper(ModifiedLayoutWrapper nodeWrapper) {
        super(nodeWrapper);
        layoutNode = nodeWrapper;
    }

    @Override
    public final int minIntrinsicWidth(int h) {
        ModifiedLayoutWrapper nodeWrapper = layoutNode;
        MeasureModifier measureBlock = nodeWrapper.modifier;
        LayoutCoordinator wrapped = nodeWrapper.wrappedCoordinator;
        // The getClass calls act as null checks: a missing wrapped coordinator or lookahead
        // delegate throws NullPointerException before the modifier runs.
        wrapped.getClass();
        MeasureDelegate wrappedDelegate = wrapped.getLookaheadDelegate();
        wrappedDelegate.getClass();
        // The block gets this delegate as the measuring scope and the inner delegate as the
        // content to query, with the size passed through unchanged.
        return measureBlock.minIntrinsicWidth(this, wrappedDelegate, h);
    }

    @Override
    public final int maxIntrinsicWidth(int width) {
        ModifiedLayoutWrapper nodeWrapper = layoutNode;
        MeasureModifier measureBlock = nodeWrapper.modifier;
        LayoutCoordinator wrapped = nodeWrapper.wrappedCoordinator;
        wrapped.getClass();
        MeasureDelegate wrappedDelegate = wrapped.getLookaheadDelegate();
        wrappedDelegate.getClass();
        return measureBlock.maxIntrinsicWidth(this, wrappedDelegate, width);
    }

    @Override
    public final int computeAlignmentLine(DataHolder2 alignmentLine) {
        // The position is stored in alignmentLines under its line before being returned.
        int position = ContextUtils.calculateAlignmentLine(this, alignmentLine);
        alignmentLines.put(alignmentLine, Integer.valueOf(position));
        return position;
    }

    @Override
    public final int minIntrinsicHeight(int h) {
        ModifiedLayoutWrapper nodeWrapper = layoutNode;
        MeasureModifier measureBlock = nodeWrapper.modifier;
        LayoutCoordinator wrapped = nodeWrapper.wrappedCoordinator;
        wrapped.getClass();
        MeasureDelegate wrappedDelegate = wrapped.getLookaheadDelegate();
        wrappedDelegate.getClass();
        return measureBlock.minIntrinsicHeight(this, wrappedDelegate, h);
    }

    @Override
    public final int maxIntrinsicHeight(int h) {
        ModifiedLayoutWrapper nodeWrapper = layoutNode;
        MeasureModifier measureBlock = nodeWrapper.modifier;
        LayoutCoordinator wrapped = nodeWrapper.wrappedCoordinator;
        wrapped.getClass();
        MeasureDelegate wrappedDelegate = wrapped.getLookaheadDelegate();
        wrappedDelegate.getClass();
        return measureBlock.maxIntrinsicHeight(this, wrappedDelegate, h);
    }

    @Override
    public final Placeable measure(long j) {
        // Constraints are recorded on this delegate before the modifier's measure call runs.
        setMeasurementConstraints(j);
        new LayoutConstraints(j);
        ModifiedLayoutWrapper nodeWrapper = layoutNode;
        MeasureModifier measureBlock = nodeWrapper.modifier;
        LayoutCoordinator wrapped = nodeWrapper.wrappedCoordinator;
        wrapped.getClass();
        MeasureDelegate placeable = wrapped.getLookaheadDelegate();
        placeable.getClass();
        // The block's result becomes this delegate's measure result, and the delegate itself is
        // returned as the placeable.
        MeasureDelegate.setMeasureResult(this, measureBlock.measure(this, placeable, j));
        return this;
    }
}

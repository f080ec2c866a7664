/*
 * Placement block for one measured child: when run, it places the child inside a box of the
 * captured width and height using the measure policy's alignment.
 */
package unnamed;

public final class ContentDrawLambda extends LambdaBase implements UnaryFunction
{
    public final Placeable placeable;
    public final MeasurableChild measurable;
    public final NestedScrollConsumer scope;
    public final int boxWidth;
    public final int boxHeight;
    public final BoxMeasurePolicy policy;
    
    public ContentDrawLambda(final Placeable placeable, final MeasurableChild measurable, final NestedScrollConsumer scope, final int boxWidth, final int boxHeight, final BoxMeasurePolicy policy) {
        super(1);
        this.placeable = placeable;
        this.measurable = measurable;
        this.scope = scope;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
        this.policy = policy;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final PlacementScope placementScope = (PlacementScope)o;
        // Layout direction is read at the moment placement runs, from the scope captured when the
        // block was created.
        final LayoutDirectionMode layoutDirection = this.scope.getLayoutDirection();
        final Alignment alignment = this.policy.alignment;
        BoxLayout.placeInBox(placementScope, this.placeable, this.measurable, layoutDirection, this.boxWidth, this.boxHeight, alignment);
        return UnitValue.INSTANCE;
    }
}

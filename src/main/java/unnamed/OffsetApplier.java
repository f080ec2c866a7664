/*
 * Placement callback that places the stored Placeable at x 0 and at y equal to minus offset, then
 * returns the unit value.
 */
package unnamed;

public final class OffsetApplier extends LambdaBase implements UnaryFunction {

    @Override
    public final Object invoke(Object curScope) {
        PlacementScope scope = (PlacementScope) curScope;

        PlacementScope.place(scope, this.column, 0, -this.offset, null, 0);
        return UnitValue.INSTANCE;
    }

    public final Placeable column;
    public final int offset;

    public OffsetApplier(Placeable column, int offset) {
        super(1);
        this.column = column;
        this.offset = offset;
    }


}

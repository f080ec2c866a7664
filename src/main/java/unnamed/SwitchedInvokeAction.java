/*
 * One-argument function that places its Placeable at the origin of the PlacementScope passed to
 * invoke and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class SwitchedInvokeAction extends LambdaBase implements UnaryFunction {
    public final int caseIndex;
    public final Placeable target;

    /**
     * pos is only stored as caseIndex and is never passed to the placement call, so the same
     * placeable is placed the same way on every call.
     */
    public SwitchedInvokeAction(Placeable placeable, int pos) {
        super(1);
        this.caseIndex = pos;
        this.target = placeable;
    }

    @Override
    public final Object invoke(Object object) {
        int index = this.caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        Placeable placeable = this.target;
        // Every index, including unknown ones, places the target at offset 0,0 and returns the
        // unit value. The argument must be a PlacementScope.
        switch (index) {
            case 0:
                PlacementScope.place((PlacementScope) object, placeable, 0, 0);
                return unit;
            case 1:
                PlacementScope.place((PlacementScope) object, placeable, 0, 0);
                return unit;
            case 2:
                PlacementScope.place((PlacementScope) object, placeable, 0, 0);
                return unit;
            default:
                PlacementScope.place((PlacementScope) object, placeable, 0, 0);
                return unit;
        }
    }
}

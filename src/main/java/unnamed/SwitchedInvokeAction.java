package unnamed;

public final class SwitchedInvokeAction extends LambdaBase implements UnaryFunction {
    public final int caseIndex;
    public final LayoutPlaceable target;

    public SwitchedInvokeAction(LayoutPlaceable placeable, int pos) {
        super(1);
        this.caseIndex = pos;
        this.target = placeable;
    }

    @Override
    public final Object invoke(Object object) {
        int index = this.caseIndex;
        VoidResult unit = VoidResult.INSTANCE;
        LayoutPlaceable placeable = this.target;
        // Every index, including unknown ones, places the target at offset 0,0 and returns the
        // unit value. The argument must be a PlacementContext.
        switch (index) {
            case 0:
                PlacementContext.place((PlacementContext) object, placeable, 0, 0);
                return unit;
            case 1:
                PlacementContext.place((PlacementContext) object, placeable, 0, 0);
                return unit;
            case 2:
                PlacementContext.place((PlacementContext) object, placeable, 0, 0);
                return unit;
            default:
                PlacementContext.place((PlacementContext) object, placeable, 0, 0);
                return unit;
        }
    }
}

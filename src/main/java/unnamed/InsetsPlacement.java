/*
 * Placement lambda that places the stored placeable at the fixed x and y within the given scope,
 * passing null and 0 for the last two arguments.
 */
package unnamed;

public final class InsetsPlacement implements UnaryFunction {
    public final Placeable placeable;
    public final int x;
    public final int y;

    public InsetsPlacement(Placeable placeable, int x, int y) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementScope.place((PlacementScope) scope, this.placeable, this.x, this.y, null, 0);
        return UnitValue.INSTANCE;
    }
}

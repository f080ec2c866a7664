/*
 * A placement block that places every captured child at offset 0,0 within the given scope, so all
 * of them share the same top-left corner.
 */
package unnamed;

import java.util.List;

public final class PlacementLambda extends LambdaBase implements UnaryFunction {
    public final int kind;
    public final List placeables;

    public PlacementLambda(int kind, List placeables) {
        super(1);
        this.kind = kind;
        this.placeables = placeables;
    }

    @Override
    public Object invoke(Object scope) {
        for (Object placeable : placeables) {
            PlacementScope.place((PlacementScope) scope, (Placeable) placeable, 0, 0);
        }
        return UnitValue.INSTANCE;
    }
}

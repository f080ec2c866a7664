/*
 * A placement callback with two modes chosen by state. State 0 places the placeable at the origin.
 * Any other state places it at the left edge, or at the right edge for a non-LTR layout with a
 * nonzero parent width. invoke always returns the shared UnitValue instance.
 */
package unnamed;

public final class ScrollLambda extends LambdaBase implements UnaryFunction {
    public final int state;
    public final Placeable scrollState;

    public ScrollLambda(Placeable placeable, int state) { 
        super(1);
        this.state = state;
        this.scrollState = placeable;
    }
    @Override
    public final Object invoke(Object obj ) {
        UnitValue unit = UnitValue.INSTANCE;
        Placeable placeable = this.scrollState;
        switch (this.state) {
            case 0:
                PlacementScope scope = (PlacementScope) obj;
                // Mode 0 ignores layout direction entirely.
                PlacementScope.place(scope, placeable, 0, 0);
                return unit;
            default:
                PlacementScope layout = (PlacementScope) obj ;
                // Mirror the horizontal position for right-to-left layouts.
                if (layout.getLayoutDirection() != LayoutDirectionMode.Ltr && layout.getParentWidth() != 0) {
                    // The x offset is parent width minus placeable.width; with 300 and 100 that gives
                    // 200.
                    long offset = CoroutineLauncher.pack(layout.getParentWidth() - placeable.width, 0);
                    // prepare runs before placeAt in both branches of this mode.
                    PlacementScope.prepare(layout, placeable);
                    placeable.placeAt(OffsetMath.plus(offset, placeable.position), 0.0f, null);
                } else {
                    PlacementScope.prepare(layout, placeable);
                    // An LTR layout or a zero parent width takes this path, adding no offset
                    // beyond placeable.position.
                    placeable.placeAt(OffsetMath.plus(0L, placeable.position), 0.0f, null);
                }
                return unit;
        }
    }
}

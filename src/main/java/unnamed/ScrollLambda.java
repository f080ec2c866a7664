package unnamed;

/**
 * State 0 places at the origin; any other state mirrors x for right-to-left layouts.
 */
public final class ScrollLambda extends LambdaBase implements UnaryFunction {
    public final int state;
    public final qi5 scrollState;

    public ScrollLambda(qi5 placeable, int state) { 
        super(1);
        this.state = state;
        this.scrollState = placeable;
    }
    @Override
    public final Object invoke(Object obj ) {
        UnitValue unit = UnitValue.INSTANCE;
        qi5 placeable = this.scrollState;
        switch (this.state) {
            case 0:
                LayoutPlacer scope = (LayoutPlacer) obj;
                LayoutPlacer.place(scope, placeable, 0, 0);
                return unit;
            default:
                LayoutPlacer layout = (LayoutPlacer) obj ;
                // Mirror the horizontal position for right-to-left layouts.
                if (layout.getLayoutDirection() != pz3.Ltr && layout.getParentWidth() != 0) {
                    // The x offset is parent width minus placeable.a; with 300 and 100 that gives
                    // 200.
                    long offset = CoroutineLauncher.pack(layout.getParentWidth() - placeable.a, 0);
                    LayoutPlacer.prepare(layout, placeable);
                    placeable.n0(OffsetMath.plus(offset, placeable.e), 0.0f, null);
                } else {
                    // Zero parent width also takes this branch, so x stays unmirrored.
                    LayoutPlacer.prepare(layout, placeable);
                    placeable.n0(OffsetMath.plus(0L, placeable.e), 0.0f, null);
                }
                return unit;
        }
    }
}

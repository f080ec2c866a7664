/*
 * Draw lambda that paints the existing content first, then draws a path with a brush shifted along
 * x by radius. The shift happens inside a saved state of the draw context. That state is restored
 * in the finally block, even if drawing throws, so later drawing is not offset.
 */
package unnamed;

public final class DrawScope extends LambdaBase implements UnaryFunction {

    public final PaintSpec path;
    public final Brush brush;
    public final float radius;

    public DrawScope(float radius, Brush brush, PaintSpec path) {
        super(1);
        this.radius = radius;
        this.brush = brush;
        this.path = path;
    }

    public final UnitValue invoke(Object i) {
        DrawScope2 scope = (DrawScope2)i;
        scope.drawContent();
        float radiusVal = this.radius;
        Brush currentBrush = this.brush;
        PaintSpec currentPath = this.path;
        DrawBlock block = scope.block;
        ContextHolder2 dctx = block.context;

        // The size is read before the save and passed to restoreState afterwards.
        long state = dctx.getSize();

        ContextHolder2 receiver = dctx;
        receiver.getRecorder().save();
        try {
            LauncherTaskHandler handler = (LauncherTaskHandler) dctx.handler;
            // Only x moves, so a radius of 8 shifts the drawing 8 units along x.
            handler.translate(radiusVal, 0.0f);

            ContextHolder2 dctx2 = (ContextHolder2) handler.target;
            PathRecorder recorder = dctx2.getRecorder();
            recorder.moveTo(OffsetValue.getX(0L), OffsetValue.getY(0L));
            recorder.close();

            recorder.moveTo(-OffsetValue.getX(0L), -OffsetValue.getY(0L));

            block.draw(currentBrush, currentPath);
        } finally {
            BatteryTextFormatter.restoreState(dctx, state);
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Places the measured rows of a flow layout. Row i gets its y from lineOffsets, and its items go
 * left to right with a gap of 8 converted to pixels by roundToPx.
 */
package unnamed;

import java.util.List;

public final class FlowPlacementLambda extends LambdaBase implements UnaryFunction {
    public final List lines;
    public final NestedScrollConsumer density;
    public final int width;
    public final List lineOffsets;

    public FlowPlacementLambda(List lines, NestedScrollConsumer density, int width, List lineOffsets) {
        super(1);
        this.lines = lines;
        this.density = density;
        this.width = width;
        this.lineOffsets = lineOffsets;
    }

    @Override
    public Object invoke(Object scope) {
        int count = lines.size();
        // Computed once per placement pass and used for every row.
        int gap = density.roundToPx(8.0f);
        for (int i = 0; i < count; i++) {
            int y = (Integer) lineOffsets.get(i);
            int x = 0;
            // Rows are read from the end of lines, so lineOffsets[0] places the last row; e.g.
            // with 3 rows, offset 0 goes to lines[2].
            for (Object item : (List) lines.get(count - 1 - i)) {
                Placeable placeable = (Placeable) item;
                PlacementScope.place((PlacementScope) scope, placeable, x, y);
                // e.g. widths 40 and 50 with a gap of 8 put the items at x = 0 and x = 48.
                x += placeable.width + gap;
            }
        }
        return UnitValue.INSTANCE;
    }
}

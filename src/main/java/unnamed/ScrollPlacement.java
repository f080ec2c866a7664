/*
 * Places a text field's content inside a vertical scroller: it works out the cursor rectangle from
 * the current text layout, updates the scroller position with that rectangle, the viewport height
 * and the content height, then places the content shifted by the offset.
 */
package unnamed;

public final class ScrollPlacement implements UnaryFunction {
    public final NestedScrollConsumer scope;
    public final VerticalScrollLayoutModifier modifier;
    public final Placeable placeable;
    public final int height;

    public ScrollPlacement(NestedScrollConsumer scope, VerticalScrollLayoutModifier modifier, Placeable placeable, int height) {
        this.scope = scope;
        this.modifier = modifier;
        this.placeable = placeable;
        this.height = height;
    }

    @Override
    public Object invoke(Object placementScope) {
        TextLayout textLayout = (TextLayout) modifier.textLayoutResultProvider.invoke();
        // While the layout provider yields null, null is passed in place of a layout result.
        Bounds cursorRect = Brush2.cursorRect(scope, modifier.cursorOffset, modifier.transformedText, textLayout != null ? textLayout.result : null, false, placeable.width);
        ScrollerPosition scrollerPosition = modifier.scrollerPosition;
        scrollerPosition.update(a95.Vertical, cursorRect, height, placeable.height);
        // The offset is negated and rounded so the content moves up: an offset of 30.4 places it
        // at y -30.
        PlacementScope.place((PlacementScope) placementScope, placeable, 0, Math.round(-scrollerPosition.offset), null, 4);
        return UnitValue.INSTANCE;
    }
}

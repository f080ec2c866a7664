/*
 * Placement step for horizontally scrolling text. It reads the cursor offset, transformed text and
 * current text layout from the state. It passes them with the layout direction and the placeable's
 * width to Brush2.cursorRect. It feeds the resulting Bounds into the ScrollerPosition, then places
 * the placeable shifted by the updated scroll offset.
 */
package unnamed;

public final class LazyLayoutMeasure extends LambdaBase implements UnaryFunction {
    public final NestedScrollConsumer density;
    public final HorizontalScrollModifier state;
    public final Placeable scope;
    public final int spacing;

    public LazyLayoutMeasure(NestedScrollConsumer density, HorizontalScrollModifier state, Placeable placeable, int i) {
        super(1);
        this.density = density;
        this.state = state;
        this.scope = placeable;
        this.spacing = i;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        PlacementScope measureScope = (PlacementScope) obj;
        HorizontalScrollModifier m = this.state;
        int maximumTextSize = m.cursorOffset;
        ScrollerPosition scrollerState = m.scrollerPosition;
        TransformedText textTransform = m.transformedText;
        TextLayout textLayout = (TextLayout) m.textLayoutResultProvider.invoke();
        // The provider can return null, in which case null is passed on as the layout result.
        wc7 textLayoutResultK = textLayout != null ? textLayout.result : null;
        NestedScrollConsumer nestedScrollConsumer = this.density;
        LayoutDirectionMode layoutDirection = nestedScrollConsumer.getLayoutDirection();
        LayoutDirectionMode layoutDirection2 = LayoutDirectionMode.Rtl;
        Placeable placeable = this.scope;
        // The RTL flag is true only when the layout direction is Rtl.
        Bounds lazyLayoutMeasure = Brush2.cursorRect(nestedScrollConsumer, maximumTextSize, textTransform, textLayoutResultK, layoutDirection == layoutDirection2, placeable.width);
        int i = this.spacing;
        int i2 = placeable.width;
        // This update has to come before place below, because placement reads the offset that
        // update leaves behind.
        scrollerState.update(a95.Horizontal, lazyLayoutMeasure, i, i2);
        // The offset is negated and rounded, so an offset of 12.6 places the content at x = -13
        // and y 0.
        PlacementScope.place(measureScope, placeable, Math.round(-scrollerState.offset.floatValue()), 0, null, 4);
        return UnitValue.INSTANCE;
    }
}

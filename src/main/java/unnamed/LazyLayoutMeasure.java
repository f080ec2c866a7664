package unnamed;

/**
 * Scrolls a single placeable horizontally so the cursor rectangle stays in view.
 */
public final class LazyLayoutMeasure extends LambdaBase implements UnaryFunction {
    public final NestedScrollConsumer density;
    public final HorizontalScrollModifier state;
    public final qi5 scope;
    public final int spacing;

    public LazyLayoutMeasure(NestedScrollConsumer density, HorizontalScrollModifier state, qi5 placeable, int i) {
        super(1);
        this.density = density;
        this.state = state;
        this.scope = placeable;
        this.spacing = i;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        pi5 measureScope = (pi5) obj;
        HorizontalScrollModifier m = this.state;
        int maximumTextSize = m.cursorOffset;
        ScrollerState scrollerState = m.scrollerState;
        TextTransform textTransform = m.transformedText;
        TextLayout textLayout = (TextLayout) m.textLayoutProvider.invoke();
        wc7 textLayoutResultK = textLayout != null ? textLayout.result : null;
        NestedScrollConsumer nestedScrollConsumer = this.density;
        pz3 layoutDirection = nestedScrollConsumer.getLayoutDirection();
        pz3 layoutDirection2 = pz3.Rtl;
        qi5 placeable = this.scope;
        // The RTL flag is true only when the layout direction is pz3.Rtl.
        Bounds lazyLayoutMeasure = Brush2.cursorRect(nestedScrollConsumer, maximumTextSize, textTransform, textLayoutResultK, layoutDirection == layoutDirection2, placeable.a);
        int i = this.spacing;
        int i2 = placeable.a;
        // The scroller state must be updated before its offset is read below, or placement would
        // use the previous offset.
        scrollerState.update(a95.Horizontal, lazyLayoutMeasure, i, i2);
        // The content shifts left by the rounded scroll offset, and y stays 0.
        pi5.f(measureScope, placeable, Math.round(-scrollerState.offset.floatValue()), 0);
        return UnitValue.INSTANCE;
    }
}

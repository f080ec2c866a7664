/*
 * Measures one child and lays it out no wider than the incoming max width. measure compares the
 * child's max intrinsic width at the max height with the max width. If it fits, the child gets the
 * given constraints; otherwise it gets a copy built with Integer.MAX_VALUE. The reported width is
 * capped at the max width, and placement goes to a LazyLayoutMeasure holding this modifier, the
 * placeable and that capped width. equals and hashCode cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalScrollModifier implements MeasureModifier {
    public final Action textLayoutResultProvider;
    public final TransformedText transformedText;
    public final ScrollerPosition scrollerPosition;
    public final int cursorOffset;

    public HorizontalScrollModifier(ScrollerPosition scrollerPosition, int cursorOffset, TransformedText transformedText, Action textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final Target measure(NestedScrollConsumer consumer, ChildMeasurable measureScope, long constraints) {
        // E.g. max width 300 and intrinsic width 500 pick the Integer.MAX_VALUE copy; if the child
        // then measures 500 wide, the layout width below becomes min(500, 300) = 300.
        Placeable placeable = measureScope.measure(measureScope.maxIntrinsicWidth(ConstraintsUtil.maxHeight(constraints)) < ConstraintsUtil.maxWidth(constraints) ? constraints : ConstraintsUtil.copy(constraints, 0, Integer.MAX_VALUE, 0, 0, 13));
        int scrollingWidth = Math.min(placeable.width, ConstraintsUtil.maxWidth(constraints));
        int height = placeable.height;

        LazyLayoutMeasure inner = new LazyLayoutMeasure(consumer, this, placeable, scrollingWidth);
        return consumer.layout(scrollingWidth, height, EmptyMaps.INSTANCE, inner);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HorizontalScrollModifier)) return false;

        HorizontalScrollModifier that = (HorizontalScrollModifier) other;

        if (!Intrinsics.areEqual(this.scrollerPosition, that.scrollerPosition)) return false;
        if (this.cursorOffset != that.cursorOffset) return false;
        if (!this.transformedText.equals(that.transformedText)) return false;
        return Intrinsics.areEqual(this.textLayoutResultProvider, that.textLayoutResultProvider);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in the same order equals compares them, so equal
        // modifiers hash alike.
        int result = this.scrollerPosition.hashCode();
        result = 31 * result + this.cursorOffset;
        result = 31 * result + this.transformedText.hashCode();
        result = 31 * result + this.textLayoutResultProvider.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition
                + ", cursorOffset=" + this.cursorOffset
                + ", transformedText=" + this.transformedText
                + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
    }
}

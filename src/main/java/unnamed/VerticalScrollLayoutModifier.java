/*
 * A layout modifier that measures its content with Integer.MAX_VALUE passed into the copied
 * constraints. It then reports a height no larger than the incoming maximum and hands the
 * placeable to ScrollPlacement. equals, hashCode and toString each use the same four fields:
 * scrollerPosition, cursorOffset, transformedText and textLayoutResultProvider.
 */
package unnamed;

public final class VerticalScrollLayoutModifier implements MeasureModifier {
    public final ScrollerPosition scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final Action textLayoutResultProvider;

    public VerticalScrollLayoutModifier(ScrollerPosition scrollerPosition, int cursorOffset, TransformedText transformedText, Action textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final Target measure(NestedScrollConsumer scope, ChildMeasurable measurable, long constraints) {
        Placeable placeable = measurable.measure(ConstraintsUtil.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        // The reported height is the child's height capped at the incoming maximum; content 900
        // tall under a maximum of 300 reports 300, while the full placeable still goes to
        // ScrollPlacement.
        int iMin = Math.min(placeable.height, ConstraintsUtil.maxHeight(constraints));
        // No alignment lines are reported; ScrollPlacement receives the scope, this modifier, the
        // placeable and the capped height.
        return scope.layout(placeable.width, iMin, EmptyMaps.EMPTY, new ScrollPlacement(scope, this, placeable, iMin));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VerticalScrollLayoutModifier)) {
                return false;
            }
            VerticalScrollLayoutModifier verticalScrollLayoutModifier = (VerticalScrollLayoutModifier) obj;
            // transformedText is compared with its own equals, and the other objects with
            // ColorUtils.areEqual.
            if (!ColorUtils.areEqual(this.scrollerPosition, verticalScrollLayoutModifier.scrollerPosition) || this.cursorOffset != verticalScrollLayoutModifier.cursorOffset || !this.transformedText.equals(verticalScrollLayoutModifier.transformedText) || !ColorUtils.areEqual(this.textLayoutResultProvider, verticalScrollLayoutModifier.textLayoutResultProvider)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines scrollerPosition, cursorOffset, transformedText and textLayoutResultProvider
        // with 31 as the multiplier, the same fields equals compares. It calls hashCode on three
        // of them, so those must be non-null.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + StringUtils2.combineHash(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}

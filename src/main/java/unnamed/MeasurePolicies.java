/*
 * Layout measure policy selected by kind. Kind 0 measures every child and sizes itself to the
 * widest and the tallest child. Kind 1 takes the minimum constraints and kind 2 the maximum, and
 * neither measures any child. Any other kind wraps children into lines, keeping running totals in
 * IntRef holders that flushLine reads and resets each time a line closes, then hands the lines and
 * their offsets to a FlowPlacementLambda. The three shared instances cover kinds 0 to 2 only.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Ref.IntRef;

public final class MeasurePolicies implements MeasurePolicy {
    public static final MeasurePolicies ROW_POLICY = new MeasurePolicies(0);
    public static final MeasurePolicies COLUMN_POLICY = new MeasurePolicies(1);
    public static final MeasurePolicies BOX_POLICY = new MeasurePolicies(2);

    public final int kind;

    public MeasurePolicies(int i) {
        this.kind = i;
    }

    @Override // unnamed.MeasurePolicy
    public final Target measure(NestedScrollConsumer nestedScrollConsumer, List list, long j) {
        EmptyMaps emptyMap = EmptyMaps.INSTANCE;
        switch (kind) {
            case 0: {
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Every child is measured with the same incoming constraints j, unchanged.
                    arrayList.add(((ChildMeasurable) list.get(i)).measure(j));
                }
                // The widest and the tallest child give the size; the minimum constraints do when there is none
                Object widest = null;
                if (!arrayList.isEmpty()) {
                    widest = arrayList.get(0);
                    int maxWidth = ((Placeable) widest).width;
                    int lastIndex = arrayList.size() - 1;
                    for (int i = 1; i <= lastIndex; i++) {
                        Object candidate = arrayList.get(i);
                        int candidateWidth = ((Placeable) candidate).width;
                        if (maxWidth < candidateWidth) {
                            widest = candidate;
                            maxWidth = candidateWidth;
                        }
                    }
                }
                Placeable widestPlaceable = (Placeable) widest;
                // Example: children of 40x10 and 30x25 give a 40x25 layout, with width and height
                // taken from different children.
                int layoutWidth = widestPlaceable != null ? widestPlaceable.width : ConstraintsUtil.minWidth(j);
                Object tallest = null;
                if (!arrayList.isEmpty()) {
                    tallest = arrayList.get(0);
                    int maxHeight = ((Placeable) tallest).height;
                    int lastIndex = arrayList.size() - 1;
                    for (int i = 1; i <= lastIndex; i++) {
                        Object candidate = arrayList.get(i);
                        int candidateHeight = ((Placeable) candidate).height;
                        if (maxHeight < candidateHeight) {
                            tallest = candidate;
                            maxHeight = candidateHeight;
                        }
                    }
                }
                Placeable tallestPlaceable = (Placeable) tallest;
                int layoutHeight = tallestPlaceable != null ? tallestPlaceable.height : ConstraintsUtil.minHeight(j);
                return nestedScrollConsumer.layout(layoutWidth, layoutHeight, emptyMap, new PlacementLambda(0, arrayList));
            }
            case 1:
                // The children list is ignored here; only the constraints decide the size.
                return nestedScrollConsumer.layout(ConstraintsUtil.minWidth(j), ConstraintsUtil.minHeight(j), emptyMap, SelectorFunction.Selector3);
            case 2:
                return nestedScrollConsumer.layout(ConstraintsUtil.maxWidth(j), ConstraintsUtil.maxHeight(j), emptyMap, SelectorFunction.Selector8);
            default:
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                ArrayList arrayList4 = new ArrayList();
                IntRef intRef = new IntRef();
                IntRef intRef2 = new IntRef();
                ArrayList arrayList5 = new ArrayList();
                IntRef intRef3 = new IntRef();
                IntRef intRef4 = new IntRef();
                int size2 = list.size();
                for (int i12 = 0; i12 < size2; i12++) {
                    Placeable placeable = ((ChildMeasurable) list.get(i12)).measure(j);
                    // A line is flushed only when it already holds a child, so a child wider than
                    // maxWidth still gets a line of its own rather than an endless flush.
                    if (!arrayList5.isEmpty()) {
                        int i13 = intRef3.element;
                        // Example at density 1 with maxWidth 100: widths 50 then 40 fit as
                        // 50+8+40=98; a third child of 30 would reach 98+8+30=136, so the line is
                        // flushed and the new line starts at width 30.
                        if (nestedScrollConsumer.roundToPx(8.0f) + i13 + placeable.width > ConstraintsUtil.maxWidth(j)) {
                            flushLine(arrayList2, intRef2, nestedScrollConsumer, arrayList5, arrayList3, intRef4, arrayList4, intRef, intRef3);
                        }
                    }
                    if (!arrayList5.isEmpty()) {
                        int i14 = intRef3.element;
                        // The 8 dp gap is added only between children on a line, never before the
                        // first, so a line holding one child has exactly that child's width.
                        intRef3.element = nestedScrollConsumer.roundToPx(8.0f) + i14;
                    }
                    arrayList5.add(placeable);
                    intRef3.element = placeable.width + intRef3.element;
                    // A line's height is the tallest child placed on it so far.
                    intRef4.element = Math.max(intRef4.element, placeable.height);
                }
                // The last, partly filled line is flushed here, because the loop only flushes when
                // a child overflows.
                if (!arrayList5.isEmpty()) {
                    flushLine(arrayList2, intRef2, nestedScrollConsumer, arrayList5, arrayList3, intRef4, arrayList4, intRef, intRef3);
                }
                // Layout width is the widest line but at least minWidth; height is the sum of line
                // heights plus 12 dp between lines, but at least minHeight.
                int max = Math.max(intRef.element, ConstraintsUtil.minWidth(j));
                return nestedScrollConsumer.layout(max, Math.max(intRef2.element, ConstraintsUtil.minHeight(j)), emptyMap, new FlowPlacementLambda(arrayList2, nestedScrollConsumer, max, arrayList4));
        }
    }

    /**
     * Closes the current line: adds 12 dp of spacing before it unless it is the first, records its
     * height and top offset, advances the total height, raises the widest-line width if needed,
     * then clears the line buffers so the next child starts a new line.
     */
    public static final void flushLine(ArrayList list, IntRef intRef, NestedScrollConsumer nestedScrollConsumer, ArrayList list2, ArrayList list3, IntRef intRef2, ArrayList list4, IntRef intRef3, IntRef intRef4) {
        if (!list.isEmpty()) {
            // Example at density 1 with lines of heights 20 and 30: the offsets are 0 and 32, and
            // the total height is 62.
            intRef.element += nestedScrollConsumer.roundToPx(12.0f);
        }
        // Lines are inserted at index 0, so the lines list ends up last line first, while heights
        // and offsets are appended top to bottom.
        list.add(0, CollectionUtils.toList(list2));
        list3.add(intRef2.element);
        list4.add(intRef.element);
        intRef.element = intRef2.element + intRef.element;
        intRef3.element = Math.max(intRef3.element, intRef4.element);
        list2.clear();
        intRef4.element = 0;
        intRef2.element = 0;
    }
}

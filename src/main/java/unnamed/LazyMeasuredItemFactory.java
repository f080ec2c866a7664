/*
 * Each call combines the item's key and content type from the ItemProvider with the placeables
 * that the MeasureProvider returns for that index. It adds layout settings fixed at construction
 * (alignment, paddings, spacing, itemsKey and placement mode) and the offset given to createItem.
 */
package unnamed;

import java.util.List;

/**
 * A factory for creating {@link LazyMeasuredItem}s.
 */
public final class LazyMeasuredItemFactory implements LazyMeasurable {
    public final MeasureProvider measurable;
    public final int itemCount;
    public final int spacing;
    public final Alignment alignment;
    public final int startPadding;
    public final int endPadding;
    public final long itemsKey;
    public final MeasureOptions options;
    /**
     * measured is the same object as measurable; createItem measures through one and reads the
     * layout direction through the other.
     */
    public final MeasureProvider measured;
    public final long constraints;
    public final ItemProvider itemProvider;

    public LazyMeasuredItemFactory(long constraints, ItemProvider itemProvider,
                                   MeasureProvider measurable, int itemCount,
                                   int spacing, Alignment alignment, int startPadding,
                                   int endPadding, long itemsKey, MeasureOptions options) {
        this.measurable = measurable;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.alignment = alignment;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.itemsKey = itemsKey;
        this.options = options;
        this.itemProvider = itemProvider;
        this.measured = measurable;
        // The stored constraints are the result of CollectionUtil.clamp applied to the decoded
        // value, not the raw long that was passed in.
        this.constraints = CollectionUtil.clamp(Constraints.fromLong(constraints), Integer.MAX_VALUE, 5);
    }

    public final LazyMeasuredItem createItem(int index, long offset) {
        Object key = this.itemProvider.getKey(index);
        Object contentType = this.itemProvider.contentTypes.get(index);
        List list = measured.measure(index, offset);
        // The last item gets no trailing spacing. With itemCount 10, index 9 gets 0 and index 3
        // gets this.spacing.
        int spacing = index == this.itemCount - 1 ? 0 : this.spacing;
        LayoutDirectionMode direction = measurable.layoutProvider.getLayoutDirection();
        androidx.compose.foundation.lazy.layout.c placementMode = this.options.placementMode;
        Alignment alignment = this.alignment;

        return new LazyMeasuredItem(index, list, alignment, direction, this.startPadding,
                this.endPadding, spacing, this.itemsKey, key, contentType,
                placementMode, offset);
    }
}

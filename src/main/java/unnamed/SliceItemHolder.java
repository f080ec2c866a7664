package unnamed;

import androidx.slice.SliceItem;

/**
 * Holds a {@link SliceItem} together with its cached color, layout direction and content
 * description sub items.
 */
public abstract class SliceItemHolder extends Object {

    public int priority;
    public SliceItem item;
    // These extract and cache sub items of the main item.
    public SliceItem actionColor;
    public SliceItem layoutDirection;
    public SliceItem contentDescription;

    /**
     * setItem runs before priority is assigned. item must be non-null because item.b is read.
     */
    public SliceItemHolder(SliceItem item, int priority) {
        setItem(item);
        this.priority = priority;
    }

    /**
     * Returns the layout direction stored in the item, or -1 if it is missing or not one of
     * 0x0 - 0x3.
     */
    public final int getDirection() {
        if (layoutDirection != null) {
            int direction = layoutDirection.d();
            if (direction == 0x2 || direction == 0x3 || direction == 0x1 || direction == 0x0) {
                return direction;
            }
        }
        return -1;
    }

    /**
     * Measures this item for the given spec and display settings.
     */
    public abstract int measure(SliceMeasureSpec parent, DisplaySettings device);

    public final void setItem(SliceItem item) {
        this.item = item;
        // Other formats leave actionColor and layoutDirection untouched, so values from an earlier
        // item remain. contentDescription is refreshed on every call.
        if ("slice".equals(item.b)
                || "action".equals(item.b)) {
            actionColor = ColorUtils.findItem(this.item.g(), "int", "color", null);
            layoutDirection = ColorUtils.findItem(this.item.g(), "int", "layout_direction", null);
        }
        contentDescription = ColorUtils.findItemByHint(this.item, "text", "content_description");
    }

    /**
     * Leaves every SliceItem field null and priority 0.
     */
    public SliceItemHolder() {
    }
}

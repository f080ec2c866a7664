// Stand-in for Compose foundation's LazyListMeasuredItem (androidx.compose.foundation:foundation), under a plain name.
package unnamed;

import androidx.compose.foundation.lazy.layout.c;
import java.util.List;

/**
 * This stub only stores its arguments; Compose's LazyListMeasuredItem also derives sizes from the
 * placeables and positions and places them.
 */
public final class LazyMeasuredItem {
    public final int index;
    public final List placeables;
    public final Alignment alignment;
    public final LayoutDirectionMode layoutDirection;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int spacing;
    public final long visualOffset;
    public final Object key;
    public final Object contentType;
    public final c animator;
    public final long constraints;

    public LazyMeasuredItem(int index, List placeables, Alignment alignment, LayoutDirectionMode layoutDirection, int beforeContentPadding, int afterContentPadding, int spacing, long visualOffset, Object key, Object contentType, c animator, long constraints) {
        this.index = index;
        this.placeables = placeables;
        this.alignment = alignment;
        this.layoutDirection = layoutDirection;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.spacing = spacing;
        this.visualOffset = visualOffset;
        this.key = key;
        this.contentType = contentType;
        this.animator = animator;
        this.constraints = constraints;
    }
}

/*
 * Pairs an AnchorInfo with a Rect in final fields so both travel as one value.
 */
package unnamed;

import android.graphics.Rect;

public final class LayoutBounds {
    public final AnchorInfo anchor;
    public final Rect bounds;

    public LayoutBounds(AnchorInfo anchorInfo, Rect rect) {
        this.anchor = anchorInfo;
        this.bounds = rect;
    }
}

/*
 * Unbounded when built with false, in which case it has no mask layer. Bounded when built with
 * true, which uses a white mask. The ripple color is black either way. For an unbounded drawable,
 * getDirtyBounds turns projected on only while the superclass computes the bounds, so isProjected
 * reports true during that call and false otherwise.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectedRippleDrawable extends RippleDrawable {

    public boolean projected;

    public final boolean bounded;
    public ColorSpec delegate;
    public Integer color;

    public ProjectedRippleDrawable(boolean bounded) {
        super(ColorStateList.valueOf(Color.BLACK), null, bounded ? new ColorDrawable(Color.WHITE) : null);
        this.bounded = bounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        if (!bounded) projected = true;
        final Rect dirtyBounds = super.getDirtyBounds();
        // Resets the flag so projection is reported only during the superclass computation above.
        projected = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return projected;
    }

}

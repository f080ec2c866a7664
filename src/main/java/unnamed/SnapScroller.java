/*
 * Scroller built on the given context that keeps a reference to the fling listener that owns it.
 */
package unnamed;

import android.content.Context;

public final class SnapScroller extends androidx.recyclerview.widget.d {
    public final SnapFlingListener owner;

    public SnapScroller(SnapFlingListener owner, Context context) {
        super(context);
        this.owner = owner;
    }
}

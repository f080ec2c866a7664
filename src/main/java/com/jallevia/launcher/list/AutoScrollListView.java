/*
 * A ListView that scrolls to the row in pendingScrollPosition during its next layout, but only
 * when that row is not already in view. The row is placed a third of the way down the list.
 */
package com.jallevia.launcher.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AutoScrollListView extends ListView {
    /**
     * The value -1 means nothing is pending. Any other value is used once and then reset.
     */
    public int pendingScrollPosition = -1;

    public AutoScrollListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void layoutChildren() {
        super.layoutChildren();
        if (this.pendingScrollPosition != -1) {
            int i = this.pendingScrollPosition;
            this.pendingScrollPosition = -1;
            // The +1 treats the first visible row as out of view. For example, if rows 10 to 20
            // are visible, a target of 10 still scrolls.
            int firstVisiblePosition = getFirstVisiblePosition() + 1;
            int lastVisiblePosition = getLastVisiblePosition();
            if (i < firstVisiblePosition || i > lastVisiblePosition) {
                setSelectionFromTop(i, (int) (getHeight() * 0.33f));
                // Lays the list out a second time so the new selection is applied in this same
                // pass.
                super.layoutChildren();
            }
        }
    }

    public AutoScrollListView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}

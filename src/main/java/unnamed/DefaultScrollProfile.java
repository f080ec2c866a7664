/*
 * ScrollProfile that only keeps its DragSortListView owner, stored in a field typed as Object.
 */
package unnamed;

import com.jallevia.sidebar.dslv.DragSortListView;

public final class DefaultScrollProfile implements ScrollProfile {
    public final Object owner;

    public DefaultScrollProfile(DragSortListView owner) {
        this.owner = owner;
    }
}

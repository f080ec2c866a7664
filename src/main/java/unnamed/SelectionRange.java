/*
 * A list entry with a position and optional start and end offsets and handles, all null until set.
 * isInList asks its own list whether it contains this entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SelectionRange implements ListEntry {
    public final List list;
    public final int position;
    public Float startOffset = null;
    public Float endOffset = null;
    public HandleInfo startHandle = null;
    public HandleInfo endHandle = null;

    public SelectionRange(int position, ArrayList list) {
        this.position = position;
        this.list = list;
    }

    @Override
    public final boolean isInList() {
        return this.list.contains(this);
    }
}

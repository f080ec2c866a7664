/*
 * Compares an item of the old list (task.data) with an item of the new list (task.extra) using
 * Objects.equals, so two nulls count as the same.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class DiffCallbackWrapper {
    public final AppListTask task;

    public DiffCallbackWrapper(int kind, AppListTask task) {
        this.task = task;
    }

    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return Objects.equals(((List) this.task.data).get(oldPosition), ((List) this.task.extra).get(newPosition));
    }
}

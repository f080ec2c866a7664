// Stand-in for Compose runtime's SnapshotDoubleIndexHeap (androidx.compose.runtime), under a plain name: reserved ids by handle.
package unnamed;

import java.util.ArrayList;

public final class OpenEnumeratorHolder {
    public final ArrayList<Integer> values = new ArrayList<>();

    public int reserve(int value) {
        int handle = values.indexOf(null);
        if (handle < 0) {
            values.add(value);
            return values.size() - 1;
        }
        values.set(handle, value);
        return handle;
    }

    public void release(int handle) {
        values.set(handle, null);
    }
}

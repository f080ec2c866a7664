/*
 * Read-only list view over every second slot of a shared array, starting at offset; offset 0
 * yields the even indices and offset 1 the odd ones.
 */
package unnamed;

import java.util.Objects;

public final class AlternatingEntryList extends pf3 {
    public final transient Object[] entries;
    public final transient int offset;
    public final transient int length;

    public AlternatingEntryList(Object[] entries, int offset, int length) {
        this.entries = entries;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        c69.o(index, this.length);
        // Element index i lives at entries[2*i + offset]; with offset 1, index 2 reads entries[5].
        Object obj = this.entries[(index * 2) + this.offset];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }
}

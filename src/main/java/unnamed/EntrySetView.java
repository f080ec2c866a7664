/*
 * Read-only set view of a MapHolder's entries. Size comes from the map's size field, membership is
 * checked by key lookup plus value equality, and iteration walks the map's cursor.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends kotlin.collections.AbstractSet {

    public final MapHolder map;

    @Override
    public final int getSize() {
        MapHolder map = this.map;
        map.getClass();
        return map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        boolean result = false;
        if (!(obj instanceof Map.Entry)) return result;

        Map.Entry<?, ?> e = (Map.Entry) obj;
        Object ek = e.getKey();
        MapHolder map = this.map;
        Object ev = map.get(ek);
        // get returns null both for absent keys and for null values, so a null-valued entry counts
        // only if containsKey confirms the key.
        if (ev == null) {
            if (e.getValue() == null && map.containsKey(e.getKey())) {
                return true;
            }
        } else {
            result = ev.equals(e.getValue());
        }
        return result;
    }

    @Override
    public final Iterator iterator() {
        NodeCursor cursor = map.cursor;
        // Each call builds eight new NodeImpl slots for its own iterator.
        NodeSlot[] slots = new NodeSlot[8];
        for (int i = 0; i < 8; i++) {
            slots[i] = new NodeImpl();
        }
        return new NodeIterator(cursor, slots);
    }

    public EntrySetView(MapHolder map) {
        this.map = map;
    }
}

package unnamed;

import java.util.LinkedHashMap;

/**
 * Map that keeps its entries in insertion order.
 */
public final class EntryMap extends LinkedHashMap {
    public static EntryMap create() {
        return new EntryMap();
    }
}

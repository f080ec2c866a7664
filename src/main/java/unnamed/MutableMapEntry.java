/*
 * Map entry whose setValue writes through to its owning EntryMap.
 */
package unnamed;

import java.util.AbstractMap;

public final class MutableMapEntry extends AbstractMap.SimpleEntry {
    public final EntryMap owner;

    public MutableMapEntry(EntryMap owner, Object key, Object value) {
        super(key, value);
        this.owner = owner;
    }

    @Override
    public Object setValue(Object value) {
        // The owner is updated first, so if put throws, this entry keeps its old value.
        owner.put(getKey(), value);
        return super.setValue(value);
    }
}

/*
 * Turns a map from keys to collections into a flat sequence of key/value pairs. The outer iterator
 * walks the map's entries. For each entry an inner iterator walks its collection, and each element
 * is paired with that entry's key. currentKey and innerIterator keep this position between next
 * calls.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class NestedMapIterator extends BaseIterator {
    public final BaseIterator outerIterator;
    public Object currentKey;
    public BaseIterator innerIterator;

    public NestedMapIterator(NestedMap map) {
        super(0);
        this.outerIterator = map.backingMap.entrySet().newIterator();
        this.currentKey = null;
        // Starting from an empty inner iterator makes the first next call load the first entry.
        this.innerIterator = EmptyIterators.EMPTY;
    }

    @Override
    public final boolean hasNext() {
        return this.innerIterator.hasNext() || this.outerIterator.hasNext();
    }

    @Override
    public final Object next() {
        // Move on to the next key's values once the current ones are used up
        if (!this.innerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.outerIterator.next();
            this.currentKey = entry.getKey();
            this.innerIterator = ((ImmutableArrayCollection) entry.getValue()).newIterator();
        }
        Object key = this.currentKey;
        // The key of the current entry must not be null, or next throws.
        Objects.requireNonNull(key);
        Object next = this.innerIterator.next();
        return new KeyValuePair(key, next);
    }
}

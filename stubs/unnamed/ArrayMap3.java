// Stand-in for AndroidX Collection ArrayMap (androidx.collection:collection): a map kept in two parallel lists.
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public class ArrayMap3 extends AbstractMap {
    public final ArrayList keys;
    public final ArrayList values;
    public int size;

    public ArrayMap3(int capacity) {
        this.keys = new ArrayList(capacity);
        this.values = new ArrayList(capacity);
    }

    public int indexOf(Object key) {
        return this.keys.indexOf(key);
    }

    public Object keyAt(int index) {
        return this.keys.get(index);
    }

    public Object valueAt(int index) {
        return this.values.get(index);
    }

    public Object removeAt(int index) {
        this.keys.remove(index);
        this.size--;
        return this.values.remove(index);
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean containsKey(Object key) {
        return this.keys.contains(key);
    }

    @Override
    public Object get(Object key) {
        int index = this.keys.indexOf(key);
        return index < 0 ? null : this.values.get(index);
    }

    @Override
    public Object put(Object key, Object value) {
        int index = this.keys.indexOf(key);
        if (index >= 0) {
            return this.values.set(index, value);
        }
        this.keys.add(key);
        this.values.add(value);
        this.size++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        int index = this.keys.indexOf(key);
        if (index < 0) {
            return null;
        }
        this.keys.remove(index);
        this.size--;
        return this.values.remove(index);
    }

    @Override
    public void clear() {
        this.keys.clear();
        this.values.clear();
        this.size = 0;
    }

    public boolean containsAll(Collection collection) {
        return this.keys.containsAll(collection);
    }

    public boolean removeAll(Collection collection) {
        int old = this.size;
        for (Object key : collection) {
            remove(key);
        }
        return old != this.size;
    }

    public boolean retainAll(Collection collection) {
        int old = this.size;
        for (int i = this.size - 1; i >= 0; i--) {
            if (!collection.contains(this.keys.get(i))) {
                remove(this.keys.get(i));
            }
        }
        return old != this.size;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new Iterator() {
                    int index;

                    @Override
                    public boolean hasNext() {
                        return this.index < size;
                    }

                    @Override
                    public Object next() {
                        // Calling next past the end throws IndexOutOfBoundsException from
                        // ArrayList, where ArrayMap's iterator throws NoSuchElementException.
                        int i = this.index++;
                        // Each entry is a detached copy, so setValue on it leaves this map
                        // unchanged, unlike ArrayMap, whose entries write the value back.
                        return new SimpleEntry(keys.get(i), values.get(i));
                    }

                    @Override
                    public void remove() {
                        // Nothing checks that next came first, so a second remove deletes the
                        // entry before it, where ArrayMap throws IllegalStateException.
                        ArrayMap3.this.remove(keys.get(--this.index));
                    }
                };
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}

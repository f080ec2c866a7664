// Stand-in for AndroidX collection's SimpleArrayMap (androidx.collection:collection).
package unnamed;

import java.util.ArrayList;

public class ArrayMap2 {
    private final ArrayList<Object> keys;
    private final ArrayList<Object> values;
    public int size;

    public ArrayMap2(int capacity) {
        this.keys = new ArrayList<>(capacity);
        this.values = new ArrayList<>(capacity);
    }

    /**
     * This is a linear equals search that gives -1 on a miss, where SimpleArrayMap searches sorted
     * hash codes and returns a negative insertion point.
     */
    public int indexOf(Object key) {
        return this.keys.indexOf(key);
    }

    public Object keyAt(int index) {
        return this.keys.get(index);
    }

    public Object get(Object key) {
        int index = indexOf(key);
        return index >= 0 ? this.values.get(index) : null;
    }

    public Object put(Object key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            return this.values.set(index, value);
        }
        this.keys.add(key);
        this.values.add(value);
        this.size++;
        return null;
    }

    public Object removeAt(int index) {
        this.keys.remove(index);
        this.size--;
        return this.values.remove(index);
    }

    public Object remove(Object key) {
        int index = indexOf(key);
        return index >= 0 ? removeAt(index) : null;
    }
}

/*
 * Presents the keys of an ArrayMap3 as a live Set. Lookups, removals and clear go straight to the
 * map, while add and addAll always throw UnsupportedOperationException. Iteration is delegated to
 * a PagedStateAdapter built over the map with argument 0. equals and hashCode follow the Set
 * contract, so this view compares equal to any set holding the same keys.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final ArrayMap3 map;

    public MapKeySet(ArrayMap3 map) {
        this.map = map;
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public boolean containsAll(Collection elements) {
        return this.map.containsAll(elements);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        try {
            Set that = (Set) other;
            // Equal when the sizes match and every element of the other set is a key here; a
            // NullPointerException or ClassCastException thrown while comparing counts as not
            // equal, as Set.equals allows.
            if (this.map.size == that.size() && this.map.containsAll(that)) {
                return true;
            }
            return false;
        } catch (NullPointerException e) {
            return false;
        } catch (ClassCastException e2) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The sum of key hashes, with null counting as 0, as Set.hashCode requires; the loop
        // direction does not change the sum.
        int result = 0;
        int i = this.map.size - 1;
        while (i >= 0) {
            Object element = this.map.keyAt(i);
            result += element != null ? element.hashCode() : 0;
            i--;
        }
        return result;
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return new PagedStateAdapter(this.map, 0);
    }

    @Override
    public boolean remove(Object element) {
        ArrayMap3 arrayMap = this.map;
        int index = arrayMap.indexOf(element);
        // A negative index means the key is absent, so the map is left unchanged.
        if (index < 0) {
            return false;
        }
        arrayMap.removeAt(index);
        return true;
    }

    @Override
    public boolean removeAll(Collection elements) {
        return this.map.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection elements) {
        return this.map.retainAll(elements);
    }

    @Override
    public int size() {
        return this.map.size;
    }

    @Override
    public Object[] toArray(Object[] array) {
        int i = 0;
        ArrayMap3 arrayMap = this.map;
        int size = arrayMap.size;
        // An array that is too small is replaced by a new one of the same component type, exactly
        // size long.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        while (i < size) {
            array[i] = arrayMap.keyAt(i);
            i++;
        }
        // A larger array gets null right after the last key, as Collection.toArray specifies; 2
        // keys in a length-5 array set slot 2 to null.
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    @Override
    public Object[] toArray() {
        ArrayMap3 arrayMap = this.map;
        int size = arrayMap.size;
        Object[] arr = new Object[size];
        for (int i = 0; i < size; i++) {
            arr[i] = arrayMap.keyAt(i);
        }
        return arr;
    }
}

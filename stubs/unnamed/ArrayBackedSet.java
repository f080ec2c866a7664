// Stand-in for AndroidX ArraySet (androidx.collection:collection).
package unnamed;

public class ArrayBackedSet {
    public Object[] items = new Object[0];
    public int size;

    /**
     * Unlike ArraySet, this keeps no hashes and never shrinks.
     */
    public final Object removeAt(int index) {
        Object old = items[index];
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
        return old;
    }
}

/*
 * Immutable list kept in one array, the small form of a persistent vector. Every change returns a
 * new list built on a copy, or this same list when nothing changed. The operations here keep the
 * array at 32 elements or fewer; a result larger than that becomes a TrieVector.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class SmallPersistentList extends PersistentListBase {
    /**
     * Shared empty instance, returned by removeAll and removeAt instead of a new zero-length list.
     */
    public static final SmallPersistentList EMPTY = new SmallPersistentList(new Object[0]);
    public final Object[] array;

    public SmallPersistentList(Object[] array) {
        this.array = array;
    }

    @Override
    public final VectorBuilder builder() {
        return new VectorBuilder(this, null, this.array, 0);
    }

    @Override
    public final PersistentListBase removeAll(ElementPredicate predicate) {
        Object[] elements = this.array;
        int length = elements.length;
        int count = elements.length;
        Object[] result = elements;
        int copied = 0;
        // Copies lazily: nothing is allocated until the first match. At that point the array is
        // cloned and length is set to that index, and each later kept element is moved down to
        // result[length]. For example, removing b from [a,b,c,d] clones at index 1, moves c to 1
        // and d to 2, and ends with length 3.
        for (int index = 0; index < count; index++) {
            Object element = elements[index];
            if (((Boolean) predicate.invoke(element)).booleanValue()) {
                if (copied == 0) {
                    result = Arrays.copyOf(elements, elements.length);
                    copied = 1;
                    length = index;
                }
            } else if (copied != 0) {
                result[length] = element;
                length++;
            }
        }
        // length equals the original size only when no element matched, so the same instance is
        // returned.
        if (length == elements.length) {
            return this;
        }
        if (length == 0) {
            return EMPTY;
        }
        return new SmallPersistentList(ArrayUtils.copyOfRange(result, 0, length));
    }

    @Override
    public final Object get(int i) {
        Object[] elements = this.array;
        CoroutineLauncher.checkElementIndex(i, elements.length);
        return elements[i];
    }

    @Override
    public final int indexOf(Object obj) {
        return ArrayUtils.indexOf(obj, this.array);
    }

    @Override
    public final PersistentListBase insertAt(int i, Object obj) {
        Object[] elements = this.array;
        CoroutineLauncher.checkPositionIndex(i, elements.length);
        // Inserting at the end is handled by append, which covers the overflow past 32.
        if (i == elements.length) {
            return append(obj);
        }
        if (elements.length < 32) {
            Object[] result = new Object[(elements.length + 1)];
            // The result has one more slot, and the two copies leave slot i free for obj.
            ArrayUtils.copyIntoDefault(0, i, 6, elements, result);
            ArrayUtils.copyInto(i + 1, i, elements.length, elements, result);
            result[i] = obj;
            return new SmallPersistentList(result);
        }
        // With a full 32-element array, elements from i shift right by one within a same-size copy
        // and obj goes to i. The element pushed out, elements[31], starts a new 32-slot tail, for
        // a size of 33.
        Object[] copyOf = Arrays.copyOf(elements, elements.length);
        ArrayUtils.copyInto(i + 1, i, elements.length - 1, elements, copyOf);
        copyOf[i] = obj;
        Object last = elements[31];
        Object[] tail = new Object[32];
        tail[0] = last;
        return new TrieVector(copyOf, tail, elements.length + 1, 0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        Object[] elements = this.array;
        // Scans from the end, matching null by identity and other values with equals. Returns -1
        // for an empty list or when nothing matches.
        if (obj == null) {
            int length = elements.length - 1;
            if (length < 0) {
                return -1;
            }
            while (true) {
                int next = length - 1;
                if (elements[length] == null) {
                    return length;
                }
                if (next < 0) {
                    return -1;
                }
                length = next;
            }
        } else {
            int length2 = elements.length - 1;
            if (length2 < 0) {
                return -1;
            }
            while (true) {
                int next2 = length2 - 1;
                if (obj.equals(elements[length2])) {
                    return length2;
                }
                if (next2 < 0) {
                    return -1;
                }
                length2 = next2;
            }
        }
    }

    @Override
    public final ListIterator listIterator(int i) {
        Object[] elements = this.array;
        CoroutineLauncher.checkPositionIndex(i, elements.length);
        return new ArrayElementIterator(elements, i, elements.length);
    }

    @Override
    public final PersistentListBase removeAt(int i) {
        Object[] elements = this.array;
        CoroutineLauncher.checkElementIndex(i, elements.length);
        // Removing the only element yields EMPTY.
        if (elements.length == 1) {
            return EMPTY;
        }
        Object[] copyOf = Arrays.copyOf(elements, elements.length - 1);
        ArrayUtils.copyInto(i, i + 1, elements.length, elements, copyOf);
        return new SmallPersistentList(copyOf);
    }

    @Override
    public final PersistentListBase replaceAt(int i, Object obj) {
        Object[] elements = this.array;
        CoroutineLauncher.checkElementIndex(i, elements.length);
        Object[] copyOf = Arrays.copyOf(elements, elements.length);
        copyOf[i] = obj;
        return new SmallPersistentList(copyOf);
    }

    @Override
    public final int getSize() {
        return this.array.length;
    }

    @Override
    public final PersistentListBase append(Object obj) {
        Object[] elements = this.array;
        // Below 32 elements the array grows by one. A full array is handed to a TrieVector as it
        // is, with obj as the first entry of a new 32-slot tail and size 33.
        if (elements.length < 32) {
            Object[] copyOf = Arrays.copyOf(elements, elements.length + 1);
            copyOf[elements.length] = obj;
            return new SmallPersistentList(copyOf);
        }
        Object[] tail = new Object[32];
        tail[0] = obj;
        return new TrieVector(elements, tail, elements.length + 1, 0);
    }

    @Override
    public final PersistentListBase appendAll(Collection collection) {
        Object[] elements = this.array;
        int length = elements.length;
        // If the combined size fits in 32, the new elements are copied after the existing ones in
        // iteration order. Otherwise a VectorBuilder seeded with this list builds the larger
        // vector.
        if (collection.size() + length <= 32) {
            Object[] copyOf = Arrays.copyOf(elements, collection.size() + elements.length);
            int position = elements.length;
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                copyOf[position] = it.next();
                position++;
            }
            return new SmallPersistentList(copyOf);
        }
        VectorBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }
}

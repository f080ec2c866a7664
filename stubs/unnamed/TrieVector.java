// Stand-in for kotlinx.collections.immutable's PersistentVector (kotlinx-collections-immutable), under a plain name: the trie is kept flattened in one array.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.ListIterator;

public final class TrieVector extends PersistentListBase {
    public final Object[] elements;

    public TrieVector(Object[] root, Object[] tail, int size, int rootShift) {
        // The tail holds the last 1 to 32 elements: size 40 gives 40 - (39 & ~31) = 8 in the tail
        // and 32 in the trie, and size 32 gives a full tail of 32.
        int tailSize = size - ((size - 1) & ~31);
        ArrayList flat = new ArrayList(size);
        flatten(root, rootShift, size - tailSize, flat);
        flat.addAll(Arrays.asList(tail).subList(0, tailSize));
        this.elements = flat.toArray();
    }

    /**
     * Every edit below copies the whole flat array, where kotlinx.collections.immutable shares
     * trie nodes and copies only the changed path.
     */
    public TrieVector(Object[] elements) {
        this.elements = elements;
    }

    private static void flatten(Object[] node, int shift, int count, ArrayList out) {
        for (int i = 0; i < node.length && out.size() < count; i++) {
            if (shift == 0) {
                out.add(node[i]);
            } else if (node[i] != null) {
                flatten((Object[]) node[i], shift - 5, count, out);
            }
        }
    }

    private static PersistentListBase of(Object[] elements) {
        return elements.length <= 32 ? (elements.length == 0 ? SmallPersistentList.EMPTY : new SmallPersistentList(elements)) : new TrieVector(elements);
    }

    @Override
    public VectorBuilder builder() {
        return new VectorBuilder(this, null, null, 0);
    }

    @Override
    public PersistentListBase removeAll(ElementPredicate predicate) {
        ArrayList kept = new ArrayList(elements.length);
        for (Object element : elements) {
            if (!((Boolean) predicate.invoke(element))) {
                kept.add(element);
            }
        }
        return kept.size() == elements.length ? this : of(kept.toArray());
    }

    @Override
    public Object get(int index) {
        CoroutineLauncher.checkElementIndex(index, elements.length);
        return elements[index];
    }

    @Override
    public PersistentListBase insertAt(int index, Object element) {
        CoroutineLauncher.checkPositionIndex(index, elements.length);
        Object[] result = new Object[elements.length + 1];
        System.arraycopy(elements, 0, result, 0, index);
        result[index] = element;
        System.arraycopy(elements, index, result, index + 1, elements.length - index);
        return new TrieVector(result);
    }

    @Override
    public PersistentListBase removeAt(int index) {
        CoroutineLauncher.checkElementIndex(index, elements.length);
        Object[] result = new Object[elements.length - 1];
        System.arraycopy(elements, 0, result, 0, index);
        System.arraycopy(elements, index + 1, result, index, elements.length - index - 1);
        return of(result);
    }

    @Override
    public PersistentListBase replaceAt(int index, Object element) {
        CoroutineLauncher.checkElementIndex(index, elements.length);
        Object[] result = elements.clone();
        result[index] = element;
        return new TrieVector(result);
    }

    @Override
    public PersistentListBase append(Object element) {
        Object[] result = Arrays.copyOf(elements, elements.length + 1);
        result[elements.length] = element;
        return new TrieVector(result);
    }

    @Override
    public PersistentListBase appendAll(Collection collection) {
        VectorBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public ListIterator listIterator(int index) {
        CoroutineLauncher.checkPositionIndex(index, elements.length);
        return new ArrayElementIterator(elements, index, elements.length);
    }

    @Override
    public int getSize() {
        return elements.length;
    }
}

// Stand-in for kotlinx.collections.immutable's TrieIterator (kotlinx-collections-immutable) under a plain name.
package unnamed;

import java.util.NoSuchElementException;

public final class LeafIterator extends IndexedIterator {
    private final int height;
    private final Object[][] path;
    private boolean atRightEdge;

    public LeafIterator(Object[] root, int index, int size, int height) {
        super(index, size);
        this.height = height;
        this.path = new Object[height][];
        this.path[0] = root;
        this.atRightEdge = index == size;
        fillPath(index - (atRightEdge ? 1 : 0), 1);
    }

    private void fillPath(int index, int startLevel) {
        int shift = (height - startLevel) * 5;
        for (int i = startLevel; i < height; i++) {
            path[i] = (Object[]) path[i - 1][(index >> shift) & 31];
            shift -= 5;
        }
    }

    private void fillPathIfNeeded(int segment) {
        int shift = 0;
        while (((index >> shift) & 31) == segment) {
            shift += 5;
        }
        if (shift > 0) {
            fillPath(index, height - shift / 5);
        }
    }

    private Object current() {
        return path[height - 1][index & 31];
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = current();
        index++;
        if (index == size) {
            atRightEdge = true;
            return result;
        }
        fillPathIfNeeded(0);
        return result;
    }

    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        index--;
        if (atRightEdge) {
            atRightEdge = false;
            return current();
        }
        fillPathIfNeeded(31);
        return current();
    }
}

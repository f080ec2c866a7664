// Stand-in for AndroidX Collection's IndexBasedArrayIterator (androidx.collection:collection), under its obfuscated name.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class eg3 implements Iterator {
    public int size;
    public int index;
    public boolean canRemove;

    public eg3(int size) {
        this.size = size;
    }

    public abstract Object a(int index);

    public abstract void b(int index);

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object element = a(index++);
        canRemove = true;
        return element;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        b(--index);
        size--;
        canRemove = false;
    }
}

/*
 * Read-only ListIterator over indexes 0 to size-1, where a subclass maps each index to an element
 * through elementAt. cursor sits between elements: next reads elementAt(cursor) then advances,
 * previous steps back then reads, and add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public abstract class FixedSizeListIterator extends BaseIterator implements ListIterator {

    public int cursor;
    public final int size;

    public FixedSizeListIterator(int size, int n) {
        super(0);
        // The starting cursor n is passed with size to FileUtils.checkPositionIndex before either
        // field is stored.
        FileUtils.checkPositionIndex(n, size);
        this.size = size;
        this.cursor = n;
    }

    public abstract Object elementAt(int i);

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return elementAt(i);
        }
        // Past the end, ErrorReporter.noSuchElement is called and the cursor is left unchanged.
        ErrorReporter.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        // With size 3 and cursor 3, hasNext is false, while this branch moves cursor to 2 and
        // returns elementAt(2).
        if (hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return elementAt(i);
        }
        ErrorReporter.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}

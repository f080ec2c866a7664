/*
 * Read-only iterator serving three kinds of source, chosen by kind: 0 walks a generated sequence,
 * 1 walks a persistent hash map by its element links, and 2 walks a slice of another sequence. For
 * kind 0, index is a state flag: -2 not started, -1 needs the next value, 0 finished, 1 value
 * ready. For kind 1, index counts elements returned and nextValue is the key to return next. For
 * kind 2, nextValue holds the underlying iterator and index its position, so leading elements are
 * skipped lazily. remove throws for every kind.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ProxyIterator implements Iterator, KMappedMarker {
    public final int kind;
    public Object nextValue;
    public int index;
    public final Object source;

    /**
     * nextValue is the first key to return and index starts at 0.
     */
    public ProxyIterator(Object nextValue, Map persistentHashMap) {
        this.kind = 1;
        this.nextValue = nextValue;
        this.source = persistentHashMap;
    }

    // Computes the next generated element; index becomes 1 if there is one, 0 otherwise
    public void advance() {
        GeneratedSequence sequence = (GeneratedSequence) this.source;
        // Before the first element the seed function supplies it; after that, the previous element
        // is fed to the next function.
        Object value = this.index == -2 ? sequence.initialValue.invoke() : sequence.nextFunction.invoke(this.nextValue);
        this.nextValue = value;
        // A null result ends the sequence.
        this.index = value == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        switch (this.kind) {
            case 0:
                // The next value is computed only on demand, so repeated hasNext calls do not
                // advance.
                if (this.index < 0) {
                    this.advance();
                }

                return this.index == 1;
            case 1:
                // The map size is the total element count, so the walk stops after that many
                // steps.
                return this.index < ((Map)this.source).size();
            default:
                SlicedSequence slice = (SlicedSequence) this.source;
                Iterator iterator = (Iterator) this.nextValue;
                // Skip the elements before the start of the slice
                while (this.index < slice.startIndex && iterator.hasNext()) {
                    iterator.next();
                    this.index++;
                }

                return this.index < slice.endIndex && iterator.hasNext();
        }
    }

    @Override
    public Object next() {
        Object element = null;
        switch (this.kind) {
            case 0:
                if (this.index < 0) {
                    this.advance();
                }

                if (this.index != 0) {
                    element = this.nextValue;
                    // Marks the value as consumed so the following call computes a new one.
                    this.index = -1;
                } else {
                    ErrorReporter.noSuchElement();
                }

                return element;
            case 1:
                if (this.hasNext()) {
                    element = this.nextValue;
                    ++this.index;
                    // The current key's entry holds the link to its successor. A missing entry
                    // means the key's hash no longer matches where it was stored.
                    Object links = ((Map)this.source).get(element);
                    if (links == null) {
                        throw new ConcurrentModificationException("Hash code of an element (" + element
                                + ") has changed after it was added to the persistent set.");
                    }

                    this.nextValue = ((ElementLinks) links).next;
                } else {
                    ErrorReporter.noSuchElement();
                }

                return element;
            default:
                SlicedSequence slice = (SlicedSequence) this.source;
                Iterator iterator = (Iterator) this.nextValue;
                // Skip the elements before the start of the slice
                while (this.index < slice.startIndex && iterator.hasNext()) {
                    iterator.next();
                    this.index++;
                }

                // Bounds only by endIndex; an exhausted underlying iterator is left to its own
                // next().
                if (this.index < slice.endIndex) {
                    ++this.index;
                    element = iterator.next();
                } else {
                    ErrorReporter.noSuchElement();
                }

                return element;
        }
    }

    @Override
    public void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * index -2 makes the first hasNext or next call use the seed function.
     */
    public ProxyIterator(GeneratedSequence sequence) {
        this.kind = 0;
        this.source = sequence;
        this.index = -2;
    }

    public ProxyIterator(SlicedSequence slice) {
        this.kind = 2;
        this.source = slice;
        // The underlying iterator is created once and positions count from 0.
        this.nextValue = slice.sequence.iterator();
    }
}

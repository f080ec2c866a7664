// Stand-in for Kotlin's CharSequence iterator (kotlin-stdlib, kotlin.text), under a plain name: the characters of the sequence's source, in order.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SourceIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final CharSequence text;
    public int index;

    public SourceIterator(DualIterable sequence) {
        this.text = (CharSequence) sequence.source;
    }

    @Override
    public boolean hasNext() {
        return index < text.length();
    }

    @Override
    public Object next() {
        if (index >= text.length()) {
            throw new NoSuchElementException();
        }
        return text.charAt(index++);
    }
}

/*
 * Splits a string into lines lazily, with "\n", "\r" and "\r\n" as separators, and supports only
 * reading. hasNext finds the next line end once and caches it through state (0 not yet looked, 1
 * line ready, 2 finished). next then returns the cached slice and moves pos past its separator.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final String text;
    public int state;
    public int pos;
    public int lineEnd;
    public int separatorLength;

    public LineIterator(String str) {
        this.text = str;
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state != 0) {
            return state == 1;
        }

        int separatorLength = this.separatorLength;
        // The length starts at 2 for "\r\n", drops to 1 for a lone "\n" or "\r", and becomes -1
        // when the text ends with no separator, so the following hasNext reports no more lines.
        int newSeparatorLength = 2;
        if (separatorLength < 0) {
            this.state = 2;
            return false;
        }
        String str = this.text;
        int end = str.length();
        int index = this.pos;
        int length = str.length();
        // For "a\r\nb" the loop yields "a" (end 1, pos then 3) and then "b"; a trailing separator,
        // as in "a\n", yields a final empty line.
        while (true) {
            if (index >= length) {
                newSeparatorLength = -1;
                break;
            }
            char charAt = str.charAt(index);
            if (charAt != '\n' && charAt != '\r') {
                index++;
                continue;
            }
            // "\r\n" counts as a two-character separator
            int next;
            if (charAt != '\r' || (next = index + 1) >= str.length() || str.charAt(next) != '\n') {
                newSeparatorLength = 1;
            }
            end = index;
            break;
        }
        this.state = 1;
        this.separatorLength = newSeparatorLength;
        this.lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            this.state = 0;
            int end = this.lineEnd;
            int start = this.pos;
            this.pos = end + this.separatorLength;
            return this.text.subSequence(start, end).toString();
        } else {
            ErrorReporter.noSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}

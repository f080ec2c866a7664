// Stand-in for Kotlin's DelimitedRangesSequence iterator (kotlin-stdlib) under a plain name: the parts of a text between delimiters.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplitIterator implements Iterator<String> {
    public final Object owner;
    public final TextSplitter splitter;
    public final CharSequence text;
    public int next;

    public SplitIterator(Object owner, TextSplitter splitter, CharSequence text) {
        this.owner = owner;
        this.splitter = splitter;
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return this.next <= this.text.length();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int start = this.next;
        int end = this.splitter.indexOf(this.text, start);
        if (end < 0) {
            end = this.text.length();
            this.next = end + 1;
        } else {
            this.next = end + Math.max(1, this.splitter.length());
        }
        return this.text.subSequence(start, end).toString();
    }
}

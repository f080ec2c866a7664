/*
 * Writer that appends everything to a StringBuilder supplied by the caller. close and flush do
 * nothing, so the builder stays usable afterwards. Char-array writes go through one reused
 * CharSequenceWrapper that is pointed at the array before each append. Each instance therefore
 * keeps shared state from one write to the next.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class StringBuilderWriter extends Writer {
    public final CharSequenceWrapper charBuffer = new CharSequenceWrapper();
    public final StringBuilder target;

    public StringBuilderWriter(StringBuilder stringBuilder) {
        this.target = stringBuilder;
    }

    @Override
    public final Writer append(CharSequence charSequence) throws IOException {
        this.target.append(charSequence);
        return this;
    }

    @Override
    public final Writer append(CharSequence charSequence, int start, int end) throws IOException {
        this.target.append(charSequence, start, end);
        return this;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void write(int i) throws IOException {
        this.target.append((char) i);
    }

    /**
     * Writer passes offset and length, but StringBuilder.append takes start and end, so the end is
     * offset plus length. Example: offset 3, length 4 appends chars 3 to 6.
     */
    @Override
    public final void write(char[] cArr, int i, int i2) throws IOException {
        CharSequenceWrapper charSequenceWrapper = this.charBuffer;
        charSequenceWrapper.chars = cArr;
        charSequenceWrapper.string = null;
        this.target.append(charSequenceWrapper, i, i2 + i);
    }

    @Override
    public final void write(String str, int i, int i2) throws IOException {
        // A null string throws NullPointerException here, before anything is appended.
        Objects.requireNonNull(str);
        this.target.append(str, i, i2 + i);
    }
}

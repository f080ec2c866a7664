// Stand-in for Gson's Streams.AppendableWriter.CurrentWrite (com.google.code.gson:gson), under a plain name.
package unnamed;

public final class CharSequenceWrapper implements CharSequence {
    public char[] chars;
    public String string;

    @Override
    public int length() {
        return chars.length;
    }

    @Override
    public char charAt(int index) {
        return chars[index];
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new String(chars, start, end - start);
    }

    @Override
    public String toString() {
        if (string == null) {
            string = new String(chars);
        }
        return string;
    }
}

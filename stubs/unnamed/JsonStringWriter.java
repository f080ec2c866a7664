// Stand-in for kotlinx.serialization's JsonToStringWriter (kotlinx-serialization-json), under a plain name.
package unnamed;

import java.util.Arrays;

public final class JsonStringWriter {
    public char[] array;
    public int size;

    /**
     * Array stays null until assigned; kotlinx's writer takes its buffer from the pool.
     */
    public JsonStringWriter(int flags, boolean unused) {
    }

    public void append(char c) {
        ensureCapacity(1);
        array[size++] = c;
    }

    public void append(String text) {
        ensureCapacity(text.length());
        text.getChars(0, text.length(), array, size);
        size += text.length();
    }

    private void ensureCapacity(int extra) {
        if (size + extra > array.length) {
            array = Arrays.copyOf(array, Math.max(size + extra, array.length * 2));
        }
    }

    public void release() {
        CharArrayPool.INSTANCE.release(array);
    }

    @Override
    public String toString() {
        return new String(array, 0, size);
    }
}

// Stand-in for kotlinx.serialization's CharArrayPool (kotlinx-serialization-json), under a plain name.
package unnamed;

public final class CharArrayPool {
    public static final CharArrayPool INSTANCE = new CharArrayPool();
    private static final int MAX_CHARS = 2 * 1024 * 1024;
    public final CharArrayDeque arrays = new CharArrayDeque();
    public int charsTotal;

    public synchronized void release(char[] array) {
        if (charsTotal + array.length < MAX_CHARS) {
            charsTotal += array.length;
            arrays.addLast(array);
        }
    }
}

// Stand-in for kotlinx.serialization's JsonToStringWriter (kotlinx-serialization-json), under a plain name: a growing char array.
package unnamed;

import java.util.Arrays;

public final class CharBuffer {
    public char[] chars = new char[128];
    public int length;

    public void ensureCapacity(int oldSize, int additional) {
        int needed = oldSize + additional;
        if (chars.length <= needed) {
            chars = Arrays.copyOf(chars, Math.max(needed, oldSize * 2));
        }
    }
}

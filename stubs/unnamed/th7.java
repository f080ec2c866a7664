// Stand-in for AndroidX Compose runtime (androidx.compose.runtime:runtime), ThreadMap under its obfuscated name.
package unnamed;

import java.util.Arrays;

/**
 * Keys are searched linearly and appended unsorted, unlike Compose's ThreadMap, which keeps them
 * sorted for binary search.
 */
public final class th7 {
    private final long[] keys;
    public final Object[] c;

    public th7(long[] keys, Object[] values) {
        this.keys = keys;
        this.c = values;
    }

    public int a(long key) {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    public th7 b(long key, Object value) {
        long[] newKeys = Arrays.copyOf(keys, keys.length + 1);
        Object[] newValues = Arrays.copyOf(c, c.length + 1);
        newKeys[keys.length] = key;
        newValues[c.length] = value;
        return new th7(newKeys, newValues);
    }
}

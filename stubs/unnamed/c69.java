// Stand-in for Guava's Preconditions (com.google.guava:guava), under its obfuscated name.
package unnamed;

public final class c69 {
    public static int o(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }
}

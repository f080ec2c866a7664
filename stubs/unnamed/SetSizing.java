// Stand-in for Guava's ImmutableSet table sizing (com.google.guava:guava).
package unnamed;

public final class SetSizing {
    public static final int MAX_SIZE = 1 << 30;

    public static int tableSizeFor(int expectedSize) {
        int size = Math.max(expectedSize, 2);
        if (size < 751619276) {
            int tableSize = Integer.highestOneBit(size - 1) << 1;
            while (tableSize * 0.7 < size) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        if (size >= MAX_SIZE) {
            throw new IllegalArgumentException("collection too large");
        }
        return MAX_SIZE;
    }
}

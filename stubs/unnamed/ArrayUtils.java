// Stand-in for Kotlin's array helpers (kotlin-stdlib, ArraysKt), under a plain name.
package unnamed;

import java.util.Arrays;

public final class ArrayUtils {
    /**
     * A to past the array's end pads with nulls here, while Kotlin's copyOfRange throws
     * IndexOutOfBoundsException.
     */
    public static Object[] copyOfRange(Object[] array, int from, int to) {
        return Arrays.copyOfRange(array, from, to);
    }

    public static int indexOf(Object element, Object[] array) {
        for (int i = 0; i < array.length; i++) {
            if (element == null ? array[i] == null : element.equals(array[i])) {
                return i;
            }
        }
        return -1;
    }

    public static void copyInto(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyRange(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyIntoDefault(int destinationOffset, int endIndex, int defaults, Object[] source, Object[] destination) {
        copyInto((defaults & 2) != 0 ? 0 : destinationOffset, 0, endIndex, source, destination);
    }
}

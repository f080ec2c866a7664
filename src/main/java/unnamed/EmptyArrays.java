/*
 * Holds a shared zero-length int array; the static block also constructs an IntList(0) and
 * discards it.
 */
package unnamed;

public abstract class EmptyArrays {
    public static final int[] EMPTY_INT_ARRAY = new int[0];

    static {
        new IntList(0);
    }
}

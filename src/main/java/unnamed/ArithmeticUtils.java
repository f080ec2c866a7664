/*
 * Sums two ints, scales by factor, adds addend: (2 + 3) * 4 + 1 gives 21.
 */
package unnamed;

public final class ArithmeticUtils {
    public static int mulAdd(int first, int second, int factor, int addend) {
        return (first + second) * factor + addend;
    }
}
